/*
 * Pairs a target with a Parcelable captured at construction. On invoke, it passes both, plus the
 * incoming payment result, to one of two static handlers.
 */
package com.g2a.feature.cart.viewModel;

import android.os.Parcelable;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.cart.CartPayment;
import com.g2a.commons.model.cart.Checkout;
import com.g2a.commons.model.payment_method.PaymentCheckout;

import kotlin.jvm.functions.Function1;

/** Forwards a payment result to the cart view model or the Google Pay provider. */
public final class CheckoutFunction implements Function1 {
  public final int kind;
  /**
   * Cast to Checkout when kind is 0 and to Cart otherwise, so the stored parcelable must match the
   * kind.
   */
  public final Parcelable parcelable;
  public final Object target;

  public CheckoutFunction(Object obj, Parcelable parcelable, int i) {
    this.kind = i;
    this.target = obj;
    this.parcelable = parcelable;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // The fields are copied into locals before the switch, and neither branch changes them.
    int i = this.kind;
    Object obj2 = this.target;
    Parcelable parcelable = this.parcelable;
    switch (i) {
      case 0:
        return CartViewModel.relayStartCheckoutPayment((CartViewModel) obj2, (Checkout) parcelable, (CartPayment) obj);
      default:
        return GooglePayProvider.onPaymentCheckout((GooglePayProvider) obj2, (Cart) parcelable, (PaymentCheckout) obj);
    }
  }
}
