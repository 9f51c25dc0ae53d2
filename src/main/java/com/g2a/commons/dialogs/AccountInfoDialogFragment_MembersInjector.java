/*
 * Sets the URL opener on an AccountInfoDialogFragment by writing its field directly.
 */
package com.g2a.commons.dialogs;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class AccountInfoDialogFragment_MembersInjector {
  public static void injectUrlOpener(AccountInfoDialogFragment instance,
      IUrlOpenerProvider urlOpener) {
    // Direct field access requires urlOpener to be visible from this package.
    instance.urlOpener = urlOpener;
  }
}
