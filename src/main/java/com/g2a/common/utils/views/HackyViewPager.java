/*
 * ViewPager whose onInterceptTouchEvent wraps the parent's version in a catch of Throwable, so no
 * failure reaches the caller and the touch goes on as if the pager had not claimed it.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean intercepted;
        // Errors thrown by the pager while intercepting are logged and treated as "not intercepted".
        try {
            intercepted = super.onInterceptTouchEvent(motionEvent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            intercepted = false;
        }
        return intercepted;
    }

    public HackyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
