/*
 * Adapts one of five static handlers to a single-argument function. The constructor stores a
 * target and a kind, and invoke casts both the target and its argument to the types that kind
 * expects, then returns the handler's result unchanged.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.blik.RetryTransaction;
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse;
import com.g2a.commons.model.order.OrderVM;

import kotlin.jvm.functions.Function1;

/** Forwards to the Blik or Google Pay handler selected by {@code kind}. */
public final class BlikViewModelFunction implements Function1 {
  /**
   * Kinds 0 to 3 expect a BlikViewModel target, and any other value expects a GooglePayProvider. A
   * mismatched target throws ClassCastException only when invoke runs, not at construction.
   */
  public final int kind;
  public final Object target;

  public BlikViewModelFunction(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return BlikViewModel.onTimerTick((BlikViewModel) this.target, (Long) obj);
      case 1:
        return BlikViewModel.onRetryTransaction((BlikViewModel) this.target, (RetryTransaction) obj);
      case 2:
        return BlikViewModel.onCountdownTick((BlikViewModel) this.target, (Long) obj);
      case 3:
        return BlikViewModel.onOrderLoaded((BlikViewModel) this.target, (OrderVM) obj);
      default:
        return GooglePayProvider.onAuthorizeResponse((GooglePayProvider) this.target, (GooglePayAuthorizeResponse) obj);
    }
  }
}
