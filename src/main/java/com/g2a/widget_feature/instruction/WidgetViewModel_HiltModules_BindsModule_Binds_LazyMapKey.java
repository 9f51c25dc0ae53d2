package com.g2a.widget_feature.instruction;

public abstract class WidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified WidgetViewModel name used as a map key.
   */
  public static String lazyClassKeyName = "com.g2a.widget_feature.instruction.WidgetViewModel";
}
