package com.g2a.feature.horizon.ui;

/**
 * Contract for injecting dependencies into a given QuateVelFragment instance.
 */
public interface QuateVelFragment_GeneratedInjector {
  void injectQuateVelFragment(QuateVelFragment quateVelFragment);
}
