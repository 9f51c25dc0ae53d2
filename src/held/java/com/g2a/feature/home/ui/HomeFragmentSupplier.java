/*
 * Binds a HomeFragment and a code into a no-argument Function0 and returns whatever the chosen
 * static handler returns.
 */
package com.g2a.feature.home.ui;

import kotlin.jvm.functions.Function0;

// Calls the HomeFragment handler selected by code.
public final class HomeFragmentSupplier implements Function0 {
  /**
   * 0 calls HomeFragment.r; every other value calls HomeFragment.h.
   */
  public final int code;

  public final HomeFragment fragment;

  public HomeFragmentSupplier(HomeFragment homeFragment, int code) {
    this.code = code;
    this.fragment = homeFragment;
  }

  @Override
  public final Object invoke() {
    int code = this.code;
    switch (code) {
      case 0:
        return HomeFragment.r(this.fragment);
      default:
        return HomeFragment.h(this.fragment);
    }
  }
}
