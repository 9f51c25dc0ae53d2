/*
 * Holds a CartViewModel and three booleans, so that a cloned Cart is handed to onClonedCart
 * together with the flags captured when the clone was started.
 */
package com.g2a.feature.cart.viewModel;

import com.g2a.commons.model.cart.Cart;

import kotlin.jvm.functions.Function1;

/** Forwards a cloned cart together with three flags. */
public final class CloneCartFunction implements Function1 {
  public final CartViewModel viewModel;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;

  public CloneCartFunction(CartViewModel cartViewModel, boolean z, boolean z2, boolean z3) {
    this.viewModel = cartViewModel;
    this.firstFlag = z;
    this.secondFlag = z2;
    this.thirdFlag = z3;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // The flags are passed in constructor order, and the result is whatever onClonedCart returns.
    return CartViewModel$cloneCart$1$1.onClonedCart(this.viewModel, this.firstFlag, this.secondFlag, this.thirdFlag, (Cart) obj);
  }
}
