/*
 * Supplies a constant true from provide(), with no inputs and no state.
 */
package com.g2a.feature.product_details.view_model;

public abstract class ProductDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
