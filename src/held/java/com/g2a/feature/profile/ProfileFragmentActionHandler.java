package com.g2a.feature.profile;

import com.g2a.commons.model.plus.PlusStatusVM;
import com.g2a.feature.profile.state.ProfileState;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin callback to one of fifteen ProfileFragment handlers, chosen by id
 * and casting the value to that handler's type.
 */
public final class ProfileFragmentActionHandler implements Function1 {
    // Selects which ProfileFragment callback this instance forwards to.
    public final int id;
    public final ProfileFragment fragment;

    public ProfileFragmentActionHandler(ProfileFragment profileFragment, int id) {
        this.id = id;
        fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 to 13 each pick a handler. Any other value falls to onNotificationCountChanged,
        // which unboxes the value as an Integer.
        switch (id) {
            case 0:
                {
                    // A null Integer throws NullPointerException when unboxed.
                    int intValue = (Integer) value;
                    return ProfileFragment.onProfileItemClicked(fragment, intValue);
                }
            case 1:
                return ProfileFragment.onPlusStatusUpdated(fragment, (PlusStatusVM) value);
            case 2:
                // Pair is cast raw, so its contents go unchecked until the handler reads them.
                return ProfileFragment.onMarketingConsentLoaded(fragment, (Pair) value);
            case 3:
                return ProfileFragment.onCurrencyChanged(fragment, (Pair) value);
            case 4:
                // Void has no instances, so these event cases only ever receive null.
                return ProfileFragment.onLogoutSuccess(fragment, (Void) value);
            case 5:
                return ProfileFragment.onLanguageChanged(fragment, (Pair) value);
            case 6:
                return ProfileFragment.onLoginRequired(fragment, (Void) value);
            case 7:
                return ProfileFragment.onOpenRateApp(fragment, (Void) value);
            case 8:
                return ProfileFragment.onLoadingChanged(fragment, (Boolean) value);
            case 9:
                return ProfileFragment.onOpenHelpCenter(fragment, (Void) value);
            case 10:
                return ProfileFragment.onNotificationSettingsLoaded(fragment, (Map) value);
            case 11:
                return ProfileFragment.onProfileStateChanged(fragment, (ProfileState) value);
            case 12:
                return ProfileFragment.onRefreshRequested(fragment, (Void) value);
            case 13:
                {
                    int intValue = (Integer) value;
                    return ProfileFragment.onPlusPointsChanged(fragment, intValue);
                }
            default:
                {
                    int intValue = (Integer) value;
                    return ProfileFragment.onNotificationCountChanged(fragment, intValue);
                }
        }
    }
}
