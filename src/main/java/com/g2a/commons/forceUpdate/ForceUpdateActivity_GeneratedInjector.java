/*
 * Hilt entry point that injects the dependencies of a ForceUpdateActivity.
 */
package com.g2a.commons.forceUpdate;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
