/*
 * Declares the hook through which an injector supplies the dependencies of a BundleDialogFragment.
 */
package com.g2a.feature.cart.dialog;

public interface BundleDialogFragment_GeneratedInjector {
  void injectBundleDialogFragment(BundleDialogFragment bundleDialogFragment);
}
