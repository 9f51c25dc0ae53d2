/*
 * Has a single method, provide, which always returns true; the class keeps no state.
 */
package com.g2a.widget_feature.instruction;

public abstract class WidgetViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
