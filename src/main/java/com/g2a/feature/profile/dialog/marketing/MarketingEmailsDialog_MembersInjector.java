/*
 * Writes the given URL opener provider directly into the dialog's urlOpener field. The instance
 * must not be null.
 */
package com.g2a.feature.profile.dialog.marketing;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class MarketingEmailsDialog_MembersInjector {
  public static void injectUrlOpener(MarketingEmailsDialog instance,
      IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
