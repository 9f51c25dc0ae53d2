/*
 * Dispatches no-argument actions where the owner's type depends on the selector. For 0 and 1 the
 * owner is a RewardChancesDialog, which is dismissed or given a close click. For any other
 * selector it is a Function0 passed to invokeCallback.
 */
package com.g2a.plus_feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the selector picks the action and how ownerInstance is cast.
public final class RewardChancesDialogSupplier implements Function0 {
  public RewardChancesDialogSupplier(Object ownerInstance, int selector) {
    this.selector = selector;
    // The caller must pair the selector with a matching owner type, or invoke throws
    // ClassCastException.
    this.ownerInstance = ownerInstance;
  }

  @Override
  public final Object invoke() {
    switch(this.selector) {
      case 0: {
        return RewardChancesDialog$onCreateView$1$1$1.dismissDialog((RewardChancesDialog) this.ownerInstance);
        }
      case 1: {
        return RewardChancesDialog.onCloseClick((RewardChancesDialog) this.ownerInstance);
        }
      default: {
        return RewardChancesDialogKt.invokeCallback((Function0<Unit>) this.ownerInstance);
        }
    }
  }

  public final int selector;

  public final Object ownerInstance;
}
