/*
 * Linear layout manager whose scrolling can be switched off per axis by clearing
 * horizontalScrollEnabled or verticalScrollEnabled. Both start true, so by default it behaves like
 * its parent.
 */
package com.g2a.common.utils.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollDisableLinearLayoutManager extends LinearLayoutManager {
    public boolean horizontalScrollEnabled;
    public boolean verticalScrollEnabled;

    public boolean canScrollHorizontally() {
        // An axis scrolls only if its flag is set and the parent's orientation check also allows
        // it.
        return this.horizontalScrollEnabled && super.canScrollHorizontally();
    }

    public boolean canScrollVertically() {
        return this.verticalScrollEnabled && super.canScrollVertically();
    }

    public ScrollDisableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.horizontalScrollEnabled = true;
        this.verticalScrollEnabled = true;
    }
}
