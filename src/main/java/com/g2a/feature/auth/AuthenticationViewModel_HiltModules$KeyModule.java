/*
 * provide takes no input and always returns true.
 */
package com.g2a.feature.auth;

public abstract class AuthenticationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
