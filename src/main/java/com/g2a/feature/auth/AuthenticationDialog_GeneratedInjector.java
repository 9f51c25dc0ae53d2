/*
 * Declares the single call that fills AuthenticationDialog's injected fields.
 */
package com.g2a.feature.auth;

public interface AuthenticationDialog_GeneratedInjector {
  void injectAuthenticationDialog(AuthenticationDialog unusedAuthenticationDialog);
}
