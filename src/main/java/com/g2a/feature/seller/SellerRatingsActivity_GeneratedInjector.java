package com.g2a.feature.seller;

public interface SellerRatingsActivity_GeneratedInjector {
  /**
   * Declares the one method that injects dependencies into a SellerRatingsActivity.
   */
  void injectSellerRatingsActivity(SellerRatingsActivity sellerRatingsActivity);
}
