package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The request never reaches the parent, so no descendant can stop any ancestor from intercepting.
 */
public final class InnerScrollableFrameLayout extends FrameLayout {

    public InnerScrollableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    // Ignored so that parents can keep intercepting touch events.
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
