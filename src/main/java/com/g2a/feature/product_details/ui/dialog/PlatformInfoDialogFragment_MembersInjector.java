/*
 * Sets the urlOpener field of a PlatformInfoDialogFragment directly to the given provider, so that
 * field cannot be private.
 */
package com.g2a.feature.product_details.ui.dialog;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PlatformInfoDialogFragment_MembersInjector {
  public static void injectUrlOpener(PlatformInfoDialogFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
