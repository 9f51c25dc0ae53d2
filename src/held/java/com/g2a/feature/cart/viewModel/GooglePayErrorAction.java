/*
 * Sends a Throwable from an Rx error callback to one of three GooglePayProvider failure handlers,
 * each given the provider captured at construction.
 */
package com.g2a.feature.cart.viewModel;

import rx.functions.Action1;

/** Forwards an error to the Google Pay handler selected by {@code kind}. */
public final class GooglePayErrorAction implements Action1 {
  public final int kind;
  public final GooglePayProvider provider;

  public GooglePayErrorAction(GooglePayProvider googlePayProvider, int i) {
    this.kind = i;
    this.provider = googlePayProvider;
  }

  @Override // rx.functions.Action1
  public final void call(Object obj) {
    GooglePayProvider googlePayProvider = this.provider;
    // Kind 0 is checkout failure and 1 is authorize failure. Any other value is treated as a
    // transaction details failure.
    switch (this.kind) {
      case 0:
        GooglePayProvider.invokeCheckoutFailure(googlePayProvider, (Throwable) obj);
        return;
      case 1:
        GooglePayProvider.invokeAuthorizeFailure(googlePayProvider, (Throwable) obj);
        return;
      default:
        GooglePayProvider.invokeTransactionDetailsFailure(googlePayProvider, (Throwable) obj);
        return;
    }
  }
}
