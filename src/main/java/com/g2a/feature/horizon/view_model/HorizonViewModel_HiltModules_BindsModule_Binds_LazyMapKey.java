/*
 * Stores the horizon view model's full class name in a non-final static field.
 */
package com.g2a.feature.horizon.view_model;

public abstract class HorizonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.horizon.view_model.HorizonViewModel";
}
