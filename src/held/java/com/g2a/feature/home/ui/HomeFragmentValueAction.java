/*
 * Binds a HomeFragment and a code into a Function1 whose argument is cast per branch: Boolean for
 * codes 0, 1, 4, 7, 8 and the default, Void for 2, Throwable for 3, and HappyHoursDeal for 5 and
 * 6. The chosen static handler's result is returned.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.model.horizon.HorizonHappyHours;

import kotlin.jvm.functions.Function1;

// Forwards a single value to the HomeFragment handler selected by code.
public final class HomeFragmentValueAction implements Function1 {
  /**
   * Code 9 or any value outside 0 to 8 reaches the default branch, which unboxes a Boolean for
   * HomeFragment.e.
   */
  public final int code;

  public final HomeFragment fragment;

  public HomeFragmentValueAction(HomeFragment homeFragment, int code) {
    this.code = code;
    this.fragment = homeFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int code = this.code;
    boolean z;
    switch (code) {
      case 0:
        // Unboxing throws NullPointerException on null; code 1 passes the boxed Boolean on, so
        // null can reach HomeFragment.j.
        z = ((Boolean) obj).booleanValue();
        return HomeFragment.K(this.fragment, z);
      case 1:
        return HomeFragment.j(this.fragment, (Boolean) obj);
      case 2:
        return HomeFragment.b(this.fragment, (Void) obj);
      case 3:
        return HomeFragment.v(this.fragment, (Throwable) obj);
      case 4:
        z = ((Boolean) obj).booleanValue();
        return HomeFragment.t(this.fragment, z);
      case 5:
        return HomeFragment.l(this.fragment, (HorizonHappyHours.HappyHoursDeal) obj);
      case 6:
        return HomeFragment.H(this.fragment, (HorizonHappyHours.HappyHoursDeal) obj);
      case 7:
        z = ((Boolean) obj).booleanValue();
        return HomeFragment.L(this.fragment, z);
      case 8:
        z = ((Boolean) obj).booleanValue();
        return HomeFragment.z(this.fragment, z);
      default:
        z = ((Boolean) obj).booleanValue();
        return HomeFragment.e(this.fragment, z);
    }
  }
}
