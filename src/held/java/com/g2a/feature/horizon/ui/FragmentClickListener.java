/*
 * Click listener shared by two fragment types. It holds a BaseFragment and casts it at click time:
 * to FortuneWheelFragment for switching_field 0, and to PromoCalendarFragment otherwise.
 */
package com.g2a.feature.horizon.ui;

import android.view.View;

import com.g2a.commons.utils.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
  public final int switching_field;

  public final BaseFragment fragment;

  public FragmentClickListener(final BaseFragment baseFragment, final int n) {
    this.switching_field = n;
    this.fragment = baseFragment;
  }

  @Override
  public final void onClick(final View fragmentClickListener) {
    switch (this.switching_field) {
      default: {
        // Pairing a fragment with the wrong value fails here with ClassCastException, on the
        // click, not in the constructor.
        PromoCalendarFragment.popBackOnNavigationClick((PromoCalendarFragment)this.fragment, fragmentClickListener);
        return;
      }
      case 0: {
        FortuneWheelFragment.handleNavigationClick((FortuneWheelFragment)this.fragment, fragmentClickListener);
      }
    }
  }
}
