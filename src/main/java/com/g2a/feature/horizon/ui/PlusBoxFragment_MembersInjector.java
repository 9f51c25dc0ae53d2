/*
 * Writes urlOpener straight into the fragment's field; a null provider is stored unchanged.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PlusBoxFragment_MembersInjector {
  public static void injectUrlOpener(PlusBoxFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
