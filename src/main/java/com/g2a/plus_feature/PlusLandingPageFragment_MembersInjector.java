/*
 * Assigns the supplied IUrlOpenerProvider to the fragment's urlOpener field, replacing any earlier
 * value.
 */
package com.g2a.plus_feature;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PlusLandingPageFragment_MembersInjector {
  public static void injectUrlOpener(PlusLandingPageFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
