/*
 * Lets one listener class serve chip filters on two screens: the constructor captures the
 * fragment, chip, filter value and filter type, and each check change hands these, plus the button
 * and its new state, to a static handler.
 */
package com.g2a.feature.search;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.g2a.commons.model.search.filters.EnableSearchFilterType;
import com.google.android.material.chip.Chip;

// Forwards chip check changes to FiltersFragment (id 0) or SearchListFragment (otherwise).
public final class FilterChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Any value other than 0, negative included, routes to SearchListFragment.
     */
    public final int id;
    public final Fragment fragment;
    public final Chip chip;
    public final String value;
    public final EnableSearchFilterType filterType;

    public FilterChipCheckedListener(Fragment fragment, Chip chip, String str, EnableSearchFilterType enableSearchFilterType, int i) {
        this.id = i;
        this.fragment = fragment;
        this.chip = chip;
        this.value = str;
        this.filterType = enableSearchFilterType;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.id) {
            case 0:
                // When id is 0 the fragment must be a FiltersFragment, or this cast throws
                // ClassCastException at the first check change rather than at construction.
                FiltersFragment.onChipCheckedChanged((FiltersFragment) this.fragment, this.chip, this.value, this.filterType, compoundButton, isChecked);
                return;
            default:
                SearchListFragment.onChipCheckedChanged((SearchListFragment) this.fragment, this.chip, this.value, this.filterType, compoundButton, isChecked);
                return;
        }
    }
}
