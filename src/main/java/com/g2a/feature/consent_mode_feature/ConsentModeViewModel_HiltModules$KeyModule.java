package com.g2a.feature.consent_mode_feature;

abstract class ConsentModeViewModel_HiltModules {

  public abstract static class KeyModule {

    /**
     * Always returns true; the map entry itself marks the view model as injectable by key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
