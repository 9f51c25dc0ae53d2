/*
 * Touch listener that forwards each event either to SearchListFragment's list handler or to
 * WebDialog.a, depending on the selector. The boolean returned tells the platform whether the
 * touch was consumed.
 */
package com.g2a.feature.search;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;

public final class SearchTouchListener implements View.OnTouchListener {
    public final int selector;

    public SearchTouchListener(int i) {
        this.selector = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.selector) {
            case 0:
                return SearchListFragment.onListTouch(v, event);
            default:
                return WebDialog.a(v, event);
        }
    }
}
