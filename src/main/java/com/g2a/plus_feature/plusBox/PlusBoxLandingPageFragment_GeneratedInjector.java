/*
 * Declares the single method through which a PlusBoxLandingPageFragment receives its injected
 * members.
 */
package com.g2a.plus_feature.plusBox;

public interface PlusBoxLandingPageFragment_GeneratedInjector {
    void injectPlusBoxLandingPageFragment(PlusBoxLandingPageFragment plusBoxLandingPageFragment);
}
