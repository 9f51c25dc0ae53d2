/*
 * Turns a RateTransactionViewModel and an id into an RxJava Action1 error callback. Its call casts
 * the argument to Throwable and forwards it to one of three static view model handlers.
 */
package com.g2a.rate_transaction_feature;

import rx.functions.Action1;

// Dispatches an error to the view model handler selected by id.
public final class RateTransactionErrorAction implements Action1 {
  public final int id;

  public final RateTransactionViewModel model;

  public RateTransactionErrorAction(RateTransactionViewModel model, int i) {
    this.id = i;
    this.model = model;
  }

  @Override
  public final void call(Object obj) {
    // A non-Throwable argument fails the cast before any handler runs. Ids other than 0 and 1 use
    // the third handler.
    switch (id) {
      case 0:
        RateTransactionViewModel.handleFirstError(this.model, (Throwable) obj);
        return;
      case 1:
        RateTransactionViewModel.handleSecondError(this.model, (Throwable) obj);
        return;
      default:
        RateTransactionViewModel.handleThirdError(this.model, (Throwable) obj);
        return;
    }
  }
}
