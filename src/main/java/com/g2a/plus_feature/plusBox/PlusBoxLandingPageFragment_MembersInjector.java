/*
 * Writes the given provider into the fragment's urlOpener field; a null provider is stored without
 * any check.
 */
package com.g2a.plus_feature.plusBox;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class PlusBoxLandingPageFragment_MembersInjector {
    public static void injectUrlOpener(PlusBoxLandingPageFragment plusBoxLandingPageFragment, IUrlOpenerProvider iUrlOpenerProvider) {
        plusBoxLandingPageFragment.urlOpener = iUrlOpenerProvider;
    }
}
