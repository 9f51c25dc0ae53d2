/*
 * Adapts eight one-argument LandingPageFragment handlers to Kotlin's Function1; the fixed index
 * picks the static method, which receives the fragment and the value cast to its parameter type.
 */
package com.g2a.feature.landing_page.ui;

import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.commons.model.horizon.HorizonLayout;

import kotlin.jvm.functions.Function1;

// Forwards a one-argument callback to the fragment handler selected by index.
public final class LandingPageUnaryAdapter implements Function1 {
  public final int index;

  public final LandingPageFragment fragment;

  public LandingPageUnaryAdapter(LandingPageFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    // Any index outside 0 to 6 reaches the default; a value of the wrong type throws
    // ClassCastException.
    switch (index) {
      case 0:
        // Void has no instances, so only null passes this cast.
        return LandingPageFragment.onSplashScreenEnd(fragment, (Void) value);
      case 1:
        return LandingPageFragment.handleCartError(fragment, (Throwable) value);
      case 2:
        // Unboxing here, and in cases 4 and 5, throws NullPointerException on null; the default
        // passes the Boolean still boxed.
        return LandingPageFragment.onLoggedInStateChanged(fragment, ((Boolean) value).booleanValue());
      case 3:
        return LandingPageFragment.onHappyHoursDealShown(fragment, (HorizonHappyHours.HappyHoursDeal) value);
      case 4:
        return LandingPageFragment.onCartNavigationRequested(fragment, ((Boolean) value).booleanValue());
      case 5:
        return LandingPageFragment.onLoadingStateChanged(fragment, ((Boolean) value).booleanValue());
      case 6:
        return LandingPageFragment.onLandingPageLayoutLoaded(fragment, (HorizonLayout) value);
      default:
        return LandingPageFragment.onProgressBarVisibilityChanged(fragment, (Boolean) value);
    }
  }
}
