/*
 * Declares a single hook that fills in a MarketingEmailsDialog's dependencies.
 */
package com.g2a.feature.profile.dialog.marketing;

public interface MarketingEmailsDialog_GeneratedInjector {
  void injectMarketingEmailsDialog(MarketingEmailsDialog marketingEmailsDialog);
}
