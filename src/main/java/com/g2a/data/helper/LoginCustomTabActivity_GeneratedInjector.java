/*
 * Declares the one method the generated component implements to inject a LoginCustomTabActivity.
 */
package com.g2a.data.helper;

public interface LoginCustomTabActivity_GeneratedInjector {
  void injectLoginCustomTabActivity(LoginCustomTabActivity loginCustomTabActivity);
}
