/*
 * Binds a RateTransactionViewModel and the RateTransactionOrderDetails of one order to a
 * one-argument Kotlin function, so a response that arrives later is handled together with those
 * details. Its invoke casts the response and returns the chosen handler's result.
 */
package com.g2a.rate_transaction_feature;

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse;
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails;
import com.g2a.commons.model.rate_transaction.RateTransactionResponse;

import kotlin.jvm.functions.Function1;

// Dispatches a response to the view model handler selected by id.
public final class RateTransactionModelFunction implements Function1 {
  public final int id;

  public final RateTransactionViewModel model;

  /**
   * Kept from construction and passed unchanged to whichever handler runs.
   */
  public final RateTransactionOrderDetails details;

  public RateTransactionModelFunction(RateTransactionViewModel model,
      RateTransactionOrderDetails details, int i) {
    this.id = i;
    this.model = model;
    this.details = details;
  }

  @Override
  public final Object invoke(Object obj) {
    // Id 0 expects a RateTransactionResponse, and any other id expects a NegativeTagsResponse. An
    // argument of the wrong type raises ClassCastException.
    switch (id) {
      case 0:
        return RateTransactionViewModel.handleRateTransactionResponse(this.model, this.details, (RateTransactionResponse) obj);
      default:
        return RateTransactionViewModel.handleNegativeTagsResponse(this.model, this.details, (NegativeTagsResponse) obj);
    }
  }
}
