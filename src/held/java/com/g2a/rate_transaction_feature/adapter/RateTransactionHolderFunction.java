/*
 * Wraps a RateTransactionViewHolder and an id as a no-argument Kotlin function that runs one of
 * two static holder actions on that holder and returns the result.
 */
package com.g2a.rate_transaction_feature.adapter;

import kotlin.jvm.functions.Function0;

// Dispatches to the view holder callback selected by id.
public final class RateTransactionHolderFunction implements Function0 {
  public final int id;

  public final RateTransactionViewHolder holder;

  public RateTransactionHolderFunction(RateTransactionViewHolder holder, int i) {
    this.id = i;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    // Any id except 0 runs the second action.
    switch (id) {
      case 0:
        return RateTransactionViewHolder.runFirstHolderAction(this.holder);
      default:
        return RateTransactionViewHolder.runSecondHolderAction(this.holder);
    }
  }
}
