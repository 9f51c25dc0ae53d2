/*
 * Assigns the URL opener provider directly to the fragment's urlOpener field, with no null check.
 */
package com.g2a.feature.product_details.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class ProductDetailsFragment_MembersInjector {
  public static void injectUrlOpener(ProductDetailsFragment instance, IUrlOpenerProvider urlOpener)
      {
    instance.urlOpener = urlOpener;
  }
}
