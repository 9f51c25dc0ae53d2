/*
 * Adapts three LandingPageFragment click handlers to one View.OnClickListener type, choosing by
 * the index given at construction and passing the fragment and the clicked view.
 */
package com.g2a.feature.landing_page.ui;

import android.view.View;

// Forwards a click to the fragment handler selected by index.
public final class LandingPageClickListener implements View.OnClickListener
{
  public final int index;

  public final LandingPageFragment fragment;


  public LandingPageClickListener(LandingPageFragment fragment, int index) {
this.index = index;
this.fragment = fragment;
  }


  @Override
  public final void onClick(View view) { switch (this.index) {
  	case 0: LandingPageFragment.onNavigationIconClick(this.fragment, view);
  		return;
  	case 1: LandingPageFragment.onErrorRetryClick(this.fragment, view);
  		return;
  	default: LandingPageFragment.onPromotionEndBackClick(this.fragment, view);
  		return;
  	}
  }

}
