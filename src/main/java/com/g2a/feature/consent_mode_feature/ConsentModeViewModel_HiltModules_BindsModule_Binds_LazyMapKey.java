/*
 * Holds the fully qualified ConsentModeViewModel class name in a static field that is not final.
 */
package com.g2a.feature.consent_mode_feature;

public abstract class ConsentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.consent_mode_feature.ConsentModeViewModel";
}
