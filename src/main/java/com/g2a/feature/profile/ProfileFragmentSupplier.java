/*
 * Turns no-argument callbacks into calls on ProfileFragment's static click handlers, the id fixed
 * at construction choosing which one. Each invoke passes the stored fragment and returns
 * Unit.INSTANCE.
 */
package com.g2a.feature.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileFragmentSupplier implements Function0 {
    // Selects which ProfileFragment callback this instance forwards to.
    public final int id;
    public final ProfileFragment fragment;

    public ProfileFragmentSupplier(ProfileFragment profileFragment, int id) {
        this.id = id;
        fragment = profileFragment;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ProfileFragment.onMoreMethodsClicked(fragment);
                return Unit.INSTANCE;
            case 1:
                ProfileFragment.onRateAppClicked(fragment);
                return Unit.INSTANCE;
            // Every id other than 0 or 1 triggers sign-out, so a wrong id silently signs the user
            // out instead of failing.
            default:
                ProfileFragment.onSignOutClicked(fragment);
                return Unit.INSTANCE;
        }
    }
}
