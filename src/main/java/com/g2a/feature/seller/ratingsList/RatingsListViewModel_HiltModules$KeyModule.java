/*
 * provide takes no input, holds no state and always returns true.
 */
package com.g2a.feature.seller.ratingsList;

public abstract class RatingsListViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
