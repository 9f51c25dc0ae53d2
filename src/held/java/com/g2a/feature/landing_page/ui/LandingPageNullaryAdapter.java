/*
 * Adapts two no-argument LandingPageFragment factories to Kotlin's Function0, returning whatever
 * object the chosen static method builds for the fragment.
 */
package com.g2a.feature.landing_page.ui;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the fragment factory selected by index.
public final class LandingPageNullaryAdapter implements Function0 {
  public final int index;
  public final LandingPageFragment fragment;

  public LandingPageNullaryAdapter(LandingPageFragment fragment, int index) {
	this.index = index;
	this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
	 // Index 0 yields the timer source; any other index yields the horizon adapter.
	 switch (this.index) {
	case 0: return LandingPageFragment.createTimerObservable(this.fragment);
	default: return LandingPageFragment.createHorizonAdapter(this.fragment);
    }
  }
}
