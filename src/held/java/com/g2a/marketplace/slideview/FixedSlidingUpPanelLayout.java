/*
 * SlidePanelLayout that stops intercepting touches outside the slideable view while its drag
 * helper's dragState is 2, and that saves COLLAPSED as its panel state whenever the superclass
 * returns a Bundle.
 */
package com.g2a.marketplace.slideview;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.core.market.panel.DragHelper;
import app.core.market.panel.SlidePanelLayout;

public final class FixedSlidingUpPanelLayout extends SlidePanelLayout {
    public FixedSlidingUpPanelLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        DragHelper mDragHelper = this.mDragHelper;
        if (mDragHelper.dragState == 2) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Returning false here leaves touches outside the slideable view to the child views.
            // Touches over it still go through the superclass logic.
            if (!this.isViewUnder(this.slideableView, x, y)) {
                return false;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The cast assumes the superclass state is a Bundle or null; any other Parcelable would
        // throw ClassCastException.
        Bundle returnSaveState = (Bundle) super.onSaveInstanceState();
        if (returnSaveState != null) {
            // This overwrites the "sliding_state" entry, so a restored panel always comes back
            // collapsed, whatever its state was when saved.
            returnSaveState.putSerializable("sliding_state", SlidePanelLayout.PanelState.COLLAPSED);
        }
        return returnSaveState;
    }
}
