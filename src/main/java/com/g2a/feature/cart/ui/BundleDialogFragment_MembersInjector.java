/*
 * Static helpers assign supplied dependencies directly to a BundleDialogFragment's fields. The two
 * setters are independent, so they can be called in any order.
 */
package com.g2a.feature.cart.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.commons.model.CommonConstants;

public final class BundleDialogFragment_MembersInjector {
  public static void injectCommonConstants(BundleDialogFragment instance,
      CommonConstants commonConstants) {
    // The target field cannot be private, because this class writes it from outside the fragment.
    instance.commonConstants = commonConstants;
  }

  public static void injectUrlOpener(BundleDialogFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
