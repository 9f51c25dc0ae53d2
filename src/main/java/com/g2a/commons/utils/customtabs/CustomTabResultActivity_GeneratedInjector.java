/*
 * Declares one method through which a CustomTabResultActivity instance receives its dependencies.
 */
package com.g2a.commons.utils.customtabs;

public interface CustomTabResultActivity_GeneratedInjector {
  void injectCustomTabResultActivity(CustomTabResultActivity customTabResultActivity);
}
