/*
 * Stores the given IUrlOpenerProvider straight into the urlOpener field of a ProductListFragment.
 */
package com.g2a.feature.product_list;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class ProductListFragment_MembersInjector {
  public static void injectUrlOpener(ProductListFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
