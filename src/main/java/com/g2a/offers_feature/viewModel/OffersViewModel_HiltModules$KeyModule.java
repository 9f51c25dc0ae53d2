/*
 * Returns a constant true flag for the OffersViewModel key.
 */
package com.g2a.offers_feature.viewModel;

public abstract class OffersViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
