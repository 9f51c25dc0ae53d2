/*
 * LinearLayoutCompat that claims every touch sequence for itself, so the layout's own touch
 * handling and click listener decide what a tap does.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class InterceptLinearLayout extends LinearLayoutCompat {
    // Always intercepts, so child views never receive touch events.
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public InterceptLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
