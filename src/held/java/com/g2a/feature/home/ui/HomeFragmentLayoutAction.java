/*
 * Holds a HorizonViewModel and a HomeFragment and, as a Function1, passes each incoming value with
 * both of them to a static HomeFragment handler chosen by code, returning its result.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.model.horizon.HorizonLayout;
import com.g2a.feature.horizon.view_model.HorizonViewModel;

import kotlin.jvm.functions.Function1;

// Forwards a view model update to the HomeFragment handler selected by code.
public final class HomeFragmentLayoutAction implements Function1 {
  /**
   * 0 expects a HorizonLayout; any other value expects a Boolean, which is unboxed first, so a
   * null input there throws NullPointerException.
   */
  public final int code;

  public final HorizonViewModel model;

  public final HomeFragment fragment;

  public HomeFragmentLayoutAction(HorizonViewModel horizonViewModel, HomeFragment homeFragment, int code) {
    this.code = code;
    this.model = horizonViewModel;
    this.fragment = homeFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Object unit;
    boolean z;
    int code = this.code;
    switch (code) {
      case 0:
        unit = HomeFragment.E(this.model, this.fragment, (HorizonLayout) obj);
        break;
      default:
        z = ((Boolean) obj).booleanValue();
        unit = HomeFragment.i(this.model, this.fragment, z);
        break;
    }
    return unit;
  }
}
