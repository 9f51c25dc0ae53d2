/*
 * Copies an IUrlOpenerProvider into a SellerDetailsDialog's urlOpener field by direct assignment,
 * without any check or copying.
 */
package com.g2a.feature.seller.dialog;

import com.g2a.commons.helpers.IUrlOpenerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SellerDetailsDialog_MembersInjector {
  public static void injectUrlOpener(SellerDetailsDialog instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
