package com.g2a.offers_feature.confirmDialog;

/**
 * Declares the hook that injects dependencies into a ConfirmDialogFragment instance.
 */
public interface ConfirmDialogFragment_GeneratedInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment);
}
