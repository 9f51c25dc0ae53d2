package com.g2a.feature.profile;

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
        // Ids 0 and 1 choose a handler. Every other id, not just 2, runs the sign-out handler.
        switch (id) {
            case 0:
                return ProfileFragment.onMoreMethodsClicked(fragment);
            case 1:
                return ProfileFragment.onRateAppClicked(fragment);
            default:
                return ProfileFragment.onSignOutClicked(fragment);
        }
    }
}
