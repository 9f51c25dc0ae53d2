/*
 * Forwards a fragment result, with its request key and bundle, to one of two SellerRatingsActivity
 * handlers chosen by type.
 */
package com.g2a.feature.seller;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class SellerRatingsFragmentResultCallback implements FragmentResultListener {
  // Selects which activity handler receives the fragment result
  public final int type;
  public final SellerRatingsActivity activity;

  public SellerRatingsFragmentResultCallback(SellerRatingsActivity activity, int type) {
    super();
    this.type = type;
    this.activity = activity;
  }

  public final void onFragmentResult(String requestKey, Bundle result) {
    switch(this.type) {
      case 0:
        SellerRatingsActivity.onActivationGuideClicked((SellerRatingsActivity)this.activity, requestKey, result);
        break;
      // Every type other than 0, negative values included, reaches onAboutClicked.
      default:
        SellerRatingsActivity.onAboutClicked((SellerRatingsActivity)this.activity, requestKey, result);
    }
  }
}
