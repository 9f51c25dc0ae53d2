/*
 * Declares one method through which a BundleDialogFragment instance receives its dependencies.
 */
package com.g2a.feature.cart.ui;

public interface BundleDialogFragment_GeneratedInjector {
  void injectBundleDialogFragment(BundleDialogFragment bundleDialogFragment);
}
