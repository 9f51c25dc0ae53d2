/*
 * Lets an Rx Action1 feed each emitted value to a stored Kotlin Function1 through one of four
 * static helpers. Each helper receives the function and the value unchanged.
 */
package com.g2a.feature.cart.viewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/** Passes each emitted value together with a callback to the handler selected by {@code kind}. */
public final class FunctionAction implements Action1 {
  public final int kind;
  public final Function1 function;

  public FunctionAction(int i, Function1 function1) {
    this.kind = i;
    this.function = function1;
  }

  @Override // rx.functions.Action1
  public final void call(Object obj) {
    // Kinds 0 to 2 pick the cart and gift helpers; 3 and every other value use the
    // GooglePayProvider helper.
    switch (this.kind) {
      case 0:
        CartViewModel.acceptIxleraRecommendations(this.function, obj);
        break;
      case 1:
        CartViewModel.acceptEmptyCartSuggestions(this.function, obj);
        break;
      case 2:
        GiveAsAGiftViewModel.dispatchTemplates(this.function, obj);
        break;
      default:
        GooglePayProvider.invokeTransactionDetailsAction(this.function, obj);
        break;
    }
  }
}
