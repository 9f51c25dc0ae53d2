/*
 * Declares the single method that injects dependencies into a PlusBoxFragment.
 */
package com.g2a.feature.horizon.ui;

public interface PlusBoxFragment_GeneratedInjector {
  void injectPlusBoxFragment(PlusBoxFragment plusBoxFragment);
}
