/*
 * Holds the same ConsentModeViewModel class name string as the Binds key, also in a static field
 * that can be reassigned.
 */
package com.g2a.feature.consent_mode_feature;

public abstract class ConsentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.consent_mode_feature.ConsentModeViewModel";
}
