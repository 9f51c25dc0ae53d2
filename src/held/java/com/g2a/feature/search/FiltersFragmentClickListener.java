/*
 * Lets one click listener class drive three FiltersFragment click handlers, choosing by the id
 * given at construction and passing the clicked view through.
 */
package com.g2a.feature.search;

import android.view.View;

// Dispatches clicks to one of the FiltersFragment handlers, selected by id.
public final class FiltersFragmentClickListener implements View.OnClickListener {

    public final int id;
    public final FiltersFragment fragment;

    public FiltersFragmentClickListener(FiltersFragment filtersFragment, int i) {
        this.id = i;
        this.fragment = filtersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 select the first two handlers; 2 and any other value, negative included,
        // reach onThirdViewClick.
        switch (this.id) {
            case 0:
                FiltersFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                FiltersFragment.onSecondViewClick(this.fragment, view);
                return;
            default:
                FiltersFragment.onThirdViewClick(this.fragment, view);
                return;
        }
    }
}
