/*
 * Returns the fully qualified HappyHoursViewModel class name as a constant string.
 */
package com.g2a.feature.home.view_model;

public final class HappyHoursViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.g2a.feature.home.view_model.HappyHoursViewModel";
  }
}
