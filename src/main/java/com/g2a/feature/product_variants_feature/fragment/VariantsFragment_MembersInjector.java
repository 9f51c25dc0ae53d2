/*
 * Writes a URL opener provider straight into a VariantsFragment's urlOpener field, with both
 * supplied by the caller.
 */
package com.g2a.feature.product_variants_feature.fragment;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class VariantsFragment_MembersInjector {
  public static void injectUrlOpener(VariantsFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
