/*
 * Declares the single call that fills AuthenticationActivity's injected fields.
 */
package com.g2a.feature.auth;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity unusedAuthenticationActivity);
}
