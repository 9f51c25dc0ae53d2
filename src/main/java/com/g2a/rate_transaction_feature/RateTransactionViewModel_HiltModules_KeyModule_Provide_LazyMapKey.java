/*
 * Exposes the same RateTransactionViewModel class name string as a public static, non-final key
 * field.
 */
package com.g2a.rate_transaction_feature;

public abstract class RateTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.rate_transaction_feature.RateTransactionViewModel";
}
