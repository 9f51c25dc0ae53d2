/*
 * Dispatches no-argument callbacks to static handlers on ConfirmDialogFragment, chosen by a
 * selector fixed at construction, and returns the handler's result.
 */
package com.g2a.offers_feature.confirmDialog;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the selector picks which fragment callback runs.
public final class ConfirmDialogSupplier implements Function0 {
  public ConfirmDialogSupplier(ConfirmDialogFragment ownerInstance, int selector) {
    this.selector = selector;
    this.ownerInstance = ownerInstance;
  }

  @Override
  public final Object invoke() {
    switch(this.selector) {
      case 0: {
        return ConfirmDialogFragment.onCloseClick(this.ownerInstance);
        }
      case 1: {
        return ConfirmDialogFragment.onConfirmClick(this.ownerInstance);
        }
      case 2: {
        return ConfirmDialogFragment.onTermsClick(this.ownerInstance);
        }
      default: {
        // Selector 3 and any value outside 0 to 2 land here, so an unknown selector triggers the
        // retry handler.
        return ConfirmDialogFragment.onRetryClick(this.ownerInstance);
        }
    }
  }

  public final int selector;

  public final ConfirmDialogFragment ownerInstance;
}
