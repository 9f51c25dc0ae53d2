/*
 * Static helper that assigns the given IUrlOpenerProvider directly to the fragment's urlOpener
 * field.
 */
package com.g2a.feature.promo_feature.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PromoFragment_MembersInjector {
  public static void injectUrlOpener(PromoFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
