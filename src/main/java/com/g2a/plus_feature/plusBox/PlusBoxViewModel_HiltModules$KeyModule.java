/*
 * Exposes a static provide() that takes nothing and always returns true.
 */
package com.g2a.plus_feature.plusBox;

public abstract class PlusBoxViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
