/*
 * Holds the fully qualified RateTransactionViewModel class name as a public static, non-final
 * string key.
 */
package com.g2a.rate_transaction_feature;

public abstract class RateTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.rate_transaction_feature.RateTransactionViewModel";
}
