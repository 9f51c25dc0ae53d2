/*
 * Adapts two-argument result callbacks, a request key and a Bundle, into calls on
 * ProfileFragment's static result handlers. The id fixed at construction picks which handler
 * receives the key, bundle and fragment; the return value is always Unit.INSTANCE.
 */
package com.g2a.feature.profile;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileFragmentBundleCallback implements Function2 {
    // Selects which ProfileFragment result handler this instance forwards to.
    public final int id;
    public final ProfileFragment fragment;

    public ProfileFragmentBundleCallback(ProfileFragment profileFragment, int id) {
        this.id = id;
        fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // Both casts run before the switch, so a non-String key or non-Bundle result throws for
        // every id, not just some.
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        switch (id) {
            case 0:
                ProfileFragment.onAuthenticationResult(fragment, key, bundle);
                return Unit.INSTANCE;
            case 1:
                ProfileFragment.onCurrencyResult(fragment, key, bundle);
                return Unit.INSTANCE;
            case 2:
                ProfileFragment.onMarketingResult(fragment, key, bundle);
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 is treated as the notification result, e.g. id 3 or 7.
            default:
                ProfileFragment.onNotificationResult(fragment, key, bundle);
                return Unit.INSTANCE;
        }
    }
}
