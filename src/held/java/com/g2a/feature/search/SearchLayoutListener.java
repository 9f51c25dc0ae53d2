/*
 * One global-layout listener class is shared by two owners: a SearchListFragment paired with a
 * view, or a FirstDrawDoneListener paired with a view. The constructor used fixes the selector.
 * onGlobalLayout then casts the stored owner back to that type and forwards the view to its static
 * handler.
 */
package com.g2a.feature.search;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int selector;
    public final View view;

    /**
     * Typed as Object so both owner kinds fit. The two constructors set it together with selector,
     * which keeps the cast in onGlobalLayout matched to the owner's real type.
     */
    public final Object owner;

    public SearchLayoutListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.selector = 1;
        this.owner = firstDrawDoneListener;
        this.view = view;
    }

    public SearchLayoutListener(View view, SearchListFragment searchListFragment) {
        this.selector = 0;
        this.view = view;
        this.owner = searchListFragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.selector) {
            case 0: {
                SearchListFragment searchListFragment = (SearchListFragment) this.owner;
                SearchListFragment.onViewGlobalLayout(this.view, searchListFragment);
                return;
            }
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.owner, this.view);
                return;
        }
    }
}
