/*
 * Assigns the supplied IUrlOpenerProvider to the fragment's urlOpener field, replacing any earlier
 * value.
 */
package com.g2a.offers_feature.confirmDialog;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class ConfirmDialogFragment_MembersInjector {
  public static void injectUrlOpener(ConfirmDialogFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
