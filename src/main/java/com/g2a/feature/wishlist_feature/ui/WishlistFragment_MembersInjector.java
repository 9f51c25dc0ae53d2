/*
 * Supplies the URL opener by assigning it straight to the fragment's urlOpener field, which
 * therefore cannot be private.
 */
package com.g2a.feature.wishlist_feature.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class WishlistFragment_MembersInjector {
  public static void injectUrlOpener(WishlistFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
