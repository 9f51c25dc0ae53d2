/*
 * Holds the ConfirmDialogViewModel class-name key used on the provide side.
 */
package com.g2a.offers_feature.confirmDialog;

public abstract class ConfirmDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel";
}
