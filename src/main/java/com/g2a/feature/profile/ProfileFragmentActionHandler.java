/*
 * Turns one-argument callbacks into calls on ProfileFragment's static handlers, so a single class
 * can serve as many different listeners. Each instance pairs a fragment with an integer id fixed
 * at construction, and invoke switches on that id to cast the incoming value and forward it with
 * the fragment. The handler always returns Unit.INSTANCE, so callers expecting a Kotlin function
 * result get no data back.
 */
package com.g2a.feature.profile;

import com.g2a.commons.model.plus.PlusStatusVM;
import com.g2a.feature.profile.state.ProfileState;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The id passed to the constructor must match the value type the caller will send, because each
 * branch casts blindly and a mismatch throws ClassCastException.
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
        // Ids 0 to 13 each pick one handler; any other id, negative or too large, falls to the
        // default branch.
        switch (id) {
            case 0:
                {
                    // Unboxing a null Integer here throws NullPointerException, so ids 0, 13 and
                    // the default need a non-null number.
                    int intValue = (Integer) value;
                    ProfileFragment.onProfileItemClicked(fragment, intValue);
                    return Unit.INSTANCE;
                }
            case 1:
                ProfileFragment.onPlusStatusUpdated(fragment, (PlusStatusVM) value);
                return Unit.INSTANCE;
            case 2:
                ProfileFragment.onMarketingConsentLoaded(fragment, (Pair) value);
                return Unit.INSTANCE;
            case 3:
                ProfileFragment.onCurrencyChanged(fragment, (Pair) value);
                return Unit.INSTANCE;
            case 4:
                // A cast to Void succeeds only for null, so callers with ids 4, 6, 7, 9 and 12
                // must pass null or get a ClassCastException.
                ProfileFragment.onLogoutSuccess(fragment, (Void) value);
                return Unit.INSTANCE;
            case 5:
                ProfileFragment.onLanguageChanged(fragment, (Pair) value);
                return Unit.INSTANCE;
            case 6:
                ProfileFragment.onLoginRequired(fragment, (Void) value);
                return Unit.INSTANCE;
            case 7:
                ProfileFragment.onOpenRateApp(fragment, (Void) value);
                return Unit.INSTANCE;
            case 8:
                ProfileFragment.onLoadingChanged(fragment, (Boolean) value);
                return Unit.INSTANCE;
            case 9:
                ProfileFragment.onOpenHelpCenter(fragment, (Void) value);
                return Unit.INSTANCE;
            case 10:
                ProfileFragment.onNotificationSettingsLoaded(fragment, (Map) value);
                return Unit.INSTANCE;
            case 11:
                ProfileFragment.onProfileStateChanged(fragment, (ProfileState) value);
                return Unit.INSTANCE;
            case 12:
                ProfileFragment.onRefreshRequested(fragment, (Void) value);
                return Unit.INSTANCE;
            case 13:
                {
                    int intValue = (Integer) value;
                    ProfileFragment.onPlusPointsChanged(fragment, intValue);
                    return Unit.INSTANCE;
                }
            // Every id outside 0 to 13 lands here, e.g. id 14 or -1 both report a notification
            // count change.
            default:
                {
                    int intValue = (Integer) value;
                    ProfileFragment.onNotificationCountChanged(fragment, intValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
