/*
 * Declares the method a component implements to inject a RateTransactionActivity; inject in the
 * base activity casts to this type.
 */
package com.g2a.rate_transaction_feature;

public interface RateTransactionActivity_GeneratedInjector {
  void injectRateTransactionActivity(RateTransactionActivity rateTransactionActivity);
}
