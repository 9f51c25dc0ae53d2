/*
 * Frame layout that decides for itself whether an obscured touch reaches its children.
 * onFilterTouchEventForSecurity checks each event's flags. When the obscured flag is set, it hands
 * the choice to the optional tapFilteredListener, whose boolean becomes the dispatch result. The
 * listener is stored by setTapFilteredListener and read again on every event.
 */
package com.g2a.common.utils.views.tapsafe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.base.common.util.touch.TapFilterable;
import app.base.common.util.touch.TapFilteredListener;

import t0.t.b.j;

public final class TapSafeFrameLayout extends FrameLayout implements TapFilterable {
    /**
     * Null means obscured touches are simply dropped.
     */
    public TapFilteredListener tapFilteredListener;

    public TapSafeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        j.e(context, "context");
        j.e(this, "$this$setFilterTouchesWhenObscuredCompat");
        setFilterTouchesWhenObscured(false);
        if (getFilterTouchesWhenObscured()) {
            setFilterTouchesWhenObscured(true);
        }
    }

    public TapFilteredListener getTapFilteredListener() {
        return this.tapFilteredListener;
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent motionEvent) {
        boolean obscured;
        j.e(motionEvent, "e");
        // Flag 1 marks a touch that arrived while the window was obscured.
        if ((motionEvent.getFlags() & 1) != 0) {
            obscured = true;
        } else {
            obscured = false;
        }
        TapFilteredListener listener = getTapFilteredListener();
        // Obscured touches are left to the listener, or dropped when there is none.
        if (obscured && listener != null) {
            return listener.onTapFiltered();
        }
        if (obscured) {
            return false;
        }
        return true;
    }

    @Override
    public void setTapFilteredListener(TapFilteredListener listener) {
        this.tapFilteredListener = listener;
    }
}
