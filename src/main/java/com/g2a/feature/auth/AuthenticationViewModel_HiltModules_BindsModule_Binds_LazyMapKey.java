/*
 * Holds the view model's fully qualified class name as a string key.
 */
package com.g2a.feature.auth;

public abstract class AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.auth.AuthenticationViewModel";
}
