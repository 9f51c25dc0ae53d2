/*
 * Keeps the fully qualified ProfileViewModel class name in one public static string.
 */
package com.g2a.feature.profile.view_model;

public abstract class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.profile.view_model.ProfileViewModel";
}
