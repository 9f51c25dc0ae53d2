/*
 * Declares the injection method that fills a RatingsListFragment's fields.
 */
package com.g2a.feature.seller.ratingsList;

public interface RatingsListFragment_GeneratedInjector {
  void injectRatingsListFragment(RatingsListFragment ratingsListFragment);
}
