/*
 * Assigns urlOpener straight to the fragment's field, which therefore cannot be private to
 * LandingPageFragment.
 */
package com.g2a.feature.landing_page.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class LandingPageFragment_MembersInjector {
  public static void injectUrlOpener(LandingPageFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
