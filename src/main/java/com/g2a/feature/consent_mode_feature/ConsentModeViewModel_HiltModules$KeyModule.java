/*
 * Holds a single static provide method that always returns true.
 */
package com.g2a.feature.consent_mode_feature;

public abstract class ConsentModeViewModel_HiltModules$KeyModule {

    public static boolean provide() {
      return true;
    }
}
