/*
 * Offers one static method whose result is always the constant true.
 */
package com.g2a.rate_transaction_feature;

public abstract class RateTransactionViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
