/*
 * Assigns a given IUrlOpenerProvider to a HomeFragment's urlOpener field, which must be
 * package-visible.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class HomeFragment_MembersInjector {
  public static void injectUrlOpener(HomeFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
