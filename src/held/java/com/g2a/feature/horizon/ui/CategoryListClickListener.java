/*
 * Routes a view click to one of two static CategoryListFragment handlers. The choice is made by
 * switching_field, which is fixed at construction: 0 goes to onNavigationIconClicked, and any
 * other value goes to onShowButtonClicked.
 */
package com.g2a.feature.horizon.ui;

import android.view.View;

public final class CategoryListClickListener implements View.OnClickListener {
  public final int switching_field;

  public final CategoryListFragment fragment;

  public CategoryListClickListener(final CategoryListFragment categoryListFragment, final int n) {
    this.switching_field = n;
    this.fragment = categoryListFragment;
  }

  @Override
  public final void onClick(final View categoryListClickListener) {
    // Default is written first but runs only when no case matches, so a value of 1 or -3 reaches
    // onShowButtonClicked.
    switch (this.switching_field) {
      default: {
        CategoryListFragment.onShowButtonClicked(this.fragment, categoryListClickListener);
        return;
      }
      case 0: {
        CategoryListFragment.onNavigationIconClicked(this.fragment, categoryListClickListener);
      }
    }
  }
}
