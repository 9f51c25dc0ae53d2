/*
 * Hilt entry point that injects the dependencies of a SponsoredDetailsDialog.
 */
package com.g2a.commons.dialogs;

public interface SponsoredDetailsDialog_GeneratedInjector {
  void injectSponsoredDetailsDialog(SponsoredDetailsDialog sponsoredDetailsDialog);
}
