/*
 * Runs one of two parameterless hide-progress callbacks on a target captured at construction. The
 * type the target must have depends on kind.
 */
package com.g2a.feature.cart.viewModel;

import rx.functions.Action0;

/** Runs the gift or Google Pay action selected by {@code kind}. */
public final class ViewModelAction implements Action0 {
  public final int kind;
  public final Object target;

  public ViewModelAction(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // rx.functions.Action0
  public final void call() {
    // Kind 0 needs a GiveAsAGiftViewModel target; any other value needs a GooglePayProvider.
    switch (this.kind) {
      case 0:
        GiveAsAGiftViewModel.hideProgressBars((GiveAsAGiftViewModel) this.target);
        return;
      default:
        GooglePayProvider.invokeHideCheckoutProgress((GooglePayProvider) this.target);
        return;
    }
  }
}
