/*
 * Supplies a static provide method that always returns true, with no inputs.
 */
package com.g2a.feature.home.view_model;

public abstract class HomeViewModel_HiltModules$KeyModule {

    public static boolean provide() {
        return true;
    }
}
