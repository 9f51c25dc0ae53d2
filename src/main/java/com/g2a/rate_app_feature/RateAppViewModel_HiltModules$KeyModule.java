/*
 * Exposes a static provide() that takes nothing and always returns true.
 */
package com.g2a.rate_app_feature;

public abstract class RateAppViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
