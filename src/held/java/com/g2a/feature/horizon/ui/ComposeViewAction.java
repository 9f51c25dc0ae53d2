/*
 * Wraps a no-argument call as Function0. For 0, target is passed as a ComposeView to
 * PlusBoxFragment$onCreateView$1$1.navigateBack. For any other value, it is passed as a
 * CategoryListFragment to createCategoryListAdapter, and that call's result is returned.
 */
package com.g2a.feature.horizon.ui;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

public final class ComposeViewAction implements Function0 {
  public final int switching_field;

  public final Object target;

  public ComposeViewAction(final Object o, final int n) {
    this.switching_field = n;
    this.target = o;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return CategoryListFragment.createCategoryListAdapter((CategoryListFragment)this.target);
      }
      case 0: {
        return PlusBoxFragment$onCreateView$1$1.navigateBack((ComposeView)this.target);
      }
    }
  }
}
