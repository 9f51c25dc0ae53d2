/*
 * Assigns the given CommonConstants to a PlusPointsInfoDialogFragment's commonConstants field by a
 * direct field write with no checks.
 */
package com.g2a.feature.product_details.ui.dialog;

import com.g2a.commons.model.CommonConstants;

public abstract class PlusPointsInfoDialogFragment_MembersInjector {
  public static void injectCommonConstants(PlusPointsInfoDialogFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
