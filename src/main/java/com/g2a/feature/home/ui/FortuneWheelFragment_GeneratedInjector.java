/*
 * Declares one void method that takes a FortuneWheelFragment to inject into.
 */
package com.g2a.feature.home.ui;

public interface FortuneWheelFragment_GeneratedInjector {
  void injectFortuneWheelFragment(FortuneWheelFragment fortuneWheelFragment);
}
