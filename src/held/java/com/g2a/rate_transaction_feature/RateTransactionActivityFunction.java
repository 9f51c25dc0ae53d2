/*
 * Adapts a RateTransactionActivity to a one-argument Kotlin function, so one class serves four
 * handlers that take different payload types. Its invoke casts the argument to the type the chosen
 * handler expects and returns the handler's result.
 */
package com.g2a.rate_transaction_feature;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Dispatches to the activity callback selected by id.
public final class RateTransactionActivityFunction implements Function1 {
  public final int id;

  public final RateTransactionActivity activity;

  public RateTransactionActivityFunction(RateTransactionActivity activity, int i) {
    this.id = i;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument type must match the id: for example, id 0 with a Pair argument throws
    // ClassCastException. Id 2 casts to Void, so only null gets through. Ids above 2 reach the
    // Pair handler in the default branch.
    switch (id) {
      case 0:
        return RateTransactionActivity.handleListUpdate(this.activity, (List) obj);
      case 1:
        return RateTransactionActivity.handleFirstPairUpdate(this.activity, (Pair) obj);
      case 2:
        return RateTransactionActivity.handleEmptyEvent(this.activity, (Void) obj);
      default:
        return RateTransactionActivity.handleSecondPairUpdate(this.activity, (Pair) obj);
    }
  }
}
