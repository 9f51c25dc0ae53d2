/*
 * A CoordinatorLayout that can swallow all touch input. When touchEnabled is false, both touch
 * handlers return true without calling the parent, so no child or behavior gets the event. Touch
 * starts enabled and changes only through setTouchEnabled.
 */
package com.g2a.marketplace.product_details.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class InterceptTouchCoordinatorLayout extends CoordinatorLayout {

    public boolean touchEnabled;

    public InterceptTouchCoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Because touch starts enabled, the layout behaves like a plain CoordinatorLayout until it
        // is disabled.
        this.touchEnabled = true;
    }

    public final boolean getTouchEnabled() {
        return this.touchEnabled;
    }

    // While touch is disabled, every event is intercepted and consumed here.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true here consumes the events that the intercept step redirected to this
        // layout, so the gesture ends here.
        if (!this.touchEnabled) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

}
