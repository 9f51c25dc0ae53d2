/*
 * Declares one method that performs member injection on a PlusPointsInfoDialogFragment.
 */
package com.g2a.feature.product_details.ui.dialog;

public interface PlusPointsInfoDialogFragment_GeneratedInjector {
  void injectPlusPointsInfoDialogFragment(PlusPointsInfoDialogFragment plusPointsInfoDialogFragment);
}
