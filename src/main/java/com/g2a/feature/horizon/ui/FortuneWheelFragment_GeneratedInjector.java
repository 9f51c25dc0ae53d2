/*
 * Declares the single method that injects dependencies into a FortuneWheelFragment.
 */
package com.g2a.feature.horizon.ui;

public interface FortuneWheelFragment_GeneratedInjector {
  void injectFortuneWheelFragment(FortuneWheelFragment fortuneWheelFragment);
}
