/*
 * Stores the given URL opener in the fragment's field as is; a null argument is stored too.
 */
package com.g2a.feature.horizon.ui.dialogs;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class HappyHoursDialogFragment_MembersInjector {
  public static void injectUrlOpener(HappyHoursDialogFragment instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
