/*
 * Adapts four fragment-result handlers to Kotlin's two-argument function type; the index fixed at
 * construction picks which LandingPageFragment static method receives the fragment, key and
 * bundle.
 */
package com.g2a.feature.landing_page.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

// Forwards a fragment result (request key and bundle) to the handler selected by index.
public final class LandingPageBinaryAdapter implements Function2
{
  public final int index;

  public final LandingPageFragment fragment;

  public LandingPageBinaryAdapter(LandingPageFragment fragment, int index) {
	this.index = index;
	this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object requestKey, Object result) {
	  // Indices 0 to 2 pick named handlers and any other value falls to the last; a non-String key
	  // or non-Bundle result throws ClassCastException.
	  switch (this.index) {
	  	case 0: return LandingPageFragment.onFragmentResult(this.fragment, (String) requestKey, (Bundle) result);
	  	case 1: return LandingPageFragment.onHappyHoursReminderUncheckResult(this.fragment, (String) requestKey, (Bundle) result);
	  	case 2: return LandingPageFragment.onPromoCalendarAddToCartResult(this.fragment, (String) requestKey, (Bundle) result);
	  	default: return LandingPageFragment.onQuateVelDetailsDismissed(this.fragment, (String) requestKey, (Bundle) result);
	  }
  }
}
