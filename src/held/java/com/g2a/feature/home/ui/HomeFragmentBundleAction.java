/*
 * Turns one HomeFragment and a code into a Function2 that stands for nine (key, bundle) callbacks.
 * invoke() casts the key to String and the value to Bundle, then passes both with the fragment to
 * the static handler the code picks and returns its result.
 */
package com.g2a.feature.home.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

// Forwards a (key, bundle) result to the HomeFragment handler selected by code.
public final class HomeFragmentBundleAction implements Function2 {
  /**
   * Values 0 through 7 pick one handler each; any other value, such as 8, reaches HomeFragment.k.
   */
  public final int code;

  public final HomeFragment fragment;

  public HomeFragmentBundleAction(HomeFragment homeFragment, int code) {
    this.code = code;
    this.fragment = homeFragment;
  }

  @Override
  public final Object invoke(Object key, Object value) {
    int code = this.code;
    // These casts run before dispatch, so a wrong key or value type fails whatever the code.
    String str = (String) key;
    Bundle bundle = (Bundle) value;
    switch (code) {
      case 0:
        return HomeFragment.x(this.fragment, str, bundle);
      case 1:
        return HomeFragment.m(this.fragment, str, bundle);
      case 2:
        return HomeFragment.F(this.fragment, str, bundle);
      case 3:
        return HomeFragment.w(this.fragment, str, bundle);
      case 4:
        return HomeFragment.I(this.fragment, str, bundle);
      case 5:
        return HomeFragment.p(this.fragment, str, bundle);
      case 6:
        return HomeFragment.n(this.fragment, str, bundle);
      case 7:
        return HomeFragment.q(this.fragment, str, bundle);
      default:
        return HomeFragment.k(this.fragment, str, bundle);
    }
  }
}
