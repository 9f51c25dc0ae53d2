/*
 * Adapts three single-argument callbacks to Function1, picked by switching_field. target is cast
 * per case, so it must be a CategoryListFragment for 0 and 1, and a String for any other value.
 */
package com.g2a.feature.horizon.ui;

import android.widget.ImageView;

import com.g2a.commons.model.search.filters.Filters;

import kotlin.jvm.functions.Function1;

public final class CategoryListFunction implements Function1 {
  public final int switching_field;

  public final Object target;

  public CategoryListFunction(final Object o, final int n) {
    this.switching_field = n;
    this.target = o;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        // Casts are checked only here, at invoke time, so a mismatched target or argument throws
        // ClassCastException on the call, not at construction.
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1.loadImageUrl((String)this.target, (ImageView)o);
      }
      case 1: {
        return CategoryListFragment.onLoadingChanged((CategoryListFragment)this.target, (Boolean)o);
      }
      case 0: {
        return CategoryListFragment.onFiltersChanged((CategoryListFragment)this.target, (Filters)o);
      }
    }
  }
}
