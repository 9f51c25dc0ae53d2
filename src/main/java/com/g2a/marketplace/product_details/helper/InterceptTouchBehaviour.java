/*
 * A CoordinatorLayout behavior for a LinearLayout child. While interactionsBlocked is true, it
 * tells the coordinator to block touches to views beneath that child. The coordinator reads the
 * flag each time it asks, so a change takes effect on its next query.
 */
package com.g2a.marketplace.product_details.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

@Keep
public final class InterceptTouchBehaviour extends CoordinatorLayout.Behavior<LinearLayout> {

    public boolean interactionsBlocked;

    public InterceptTouchBehaviour(Context context) {
        this(context, null);
    }

    /**
     * CoordinatorLayout calls this two-argument constructor when a behavior is named in layout
     * XML.
     */
    public InterceptTouchBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final boolean getInteractionsBlocked() {
        return this.interactionsBlocked;
    }

    public final void setInteractionsBlocked(boolean interactionsBlocked) {
        this.interactionsBlocked = interactionsBlocked;
    }

    @Override
    public boolean blocksInteractionBelow(CoordinatorLayout coordinatorLayout, LinearLayout linearLayout) {
        return this.interactionsBlocked;
    }
}
