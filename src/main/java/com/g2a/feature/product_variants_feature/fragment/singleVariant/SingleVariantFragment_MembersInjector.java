/*
 * Writes a URL opener provider straight into a SingleVariantFragment's urlOpener field; the caller
 * supplies both the fragment and the provider.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class SingleVariantFragment_MembersInjector {
  public static void injectUrlOpener(SingleVariantFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
