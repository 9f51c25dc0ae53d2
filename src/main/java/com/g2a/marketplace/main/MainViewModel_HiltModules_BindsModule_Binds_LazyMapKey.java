/*
 * Holds MainViewModel's fully qualified class name as a key string.
 */
package com.g2a.marketplace.main;

public abstract class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.marketplace.main.MainViewModel";
}
