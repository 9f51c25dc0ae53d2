/*
 * Holds the fully qualified WidgetViewModel class name as a static string key.
 */
package com.g2a.widget_feature.instruction;

public abstract class WidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.widget_feature.instruction.WidgetViewModel";
}
