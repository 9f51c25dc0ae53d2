/*
 * Declares one method that takes a ConsentModeDialogFragment so its dependencies can be injected.
 */
package com.g2a.feature.consent_mode_feature;

public interface ConsentModeDialogFragment_GeneratedInjector {
  void injectConsentModeDialogFragment(ConsentModeDialogFragment consentModeDialogFragment);
}
