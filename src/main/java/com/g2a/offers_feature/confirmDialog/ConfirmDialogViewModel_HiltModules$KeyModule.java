/*
 * Returns a constant true flag for the ConfirmDialogViewModel key.
 */
package com.g2a.offers_feature.confirmDialog;

public abstract class ConfirmDialogViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
