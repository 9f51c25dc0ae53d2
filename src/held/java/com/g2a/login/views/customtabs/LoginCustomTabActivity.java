/*
 * Takes login redirect URLs in a custom-tab flow, pulls the token and refresh values out of them
 * and closes with a result code. handleRedirectUrl either saves both values through Navigation and
 * finishes with -1, or shows an error message and finishes with 0. finishWithResult then either
 * opens the home screen or returns that code to the caller. isRedirectActive reports the flag that
 * LoginCustomTabRedirectActivity keeps set while it is alive.
 */
package com.g2a.login.views.customtabs;

import android.net.Uri;

import app.main.R;
import app.main.common.NavigationHelper;
import app.main.common.customtabs.BaseCustomTabActivity;
import app.main.common.utils.MessageUtils;
import app.main.login.data.user.Navigation;

import kotlin.jvm.internal.Intrinsics;

import t0.y.f;

public final class LoginCustomTabActivity extends BaseCustomTabActivity {

    @Override
    public boolean isRedirectActive() {
        return LoginCustomTabRedirectActivity.isActive;
    }

    @Override
    public void handleRedirectUrl(String str, boolean startHome) {
        Intrinsics.checkNotNullParameter(str, "url");
        Navigation navigation = Navigation.Companion.getInstance();
        // An already logged-in user skips parsing and gets 0, and the saved tokens stay as they
        // are.
        if (navigation.isLoggedIn()) {
            finishWithResult(0, startHome);
            return;
        }
        Intrinsics.checkNotNullParameter(str, "url");
        try {
            int tokenIndex = f.k(str, "token=", 0, false, 6);
            int refreshSeparatorIndex = f.k(str, "&refresh=", 0, false, 6);
            if (tokenIndex == -1) {
                throw new RuntimeException("missing token parameter");
            }
            // The token runs from 6 characters past tokenIndex (6 being the length of "token=") up
            // to refreshSeparatorIndex. substring throws on an invalid range, for example when
            // "&refresh=" was not found. The catch below handles that like a missing parameter.
            String substring = str.substring(tokenIndex + 6, refreshSeparatorIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            int refreshIndex = f.k(str, "refresh=", 0, false, 6);
            if (refreshIndex == -1) {
                throw new RuntimeException("missing refresh parameter");
            }
            // The refresh value is everything after "refresh=" (length 8), up to the end of the
            // URL.
            String substring2 = str.substring(refreshIndex + 8);
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            navigation.saveTokens(substring, substring2);
            finishWithResult(-1, startHome);
        } catch (Exception exception) {
            // The URL's message query parameter, when present, becomes the shown error. A parse
            // failure or a missing parameter falls back to error_subtitle.
            String str2 = null;
            try {
                str2 = Uri.parse(str).getQueryParameter("message");
            } catch (Exception unused) {
            }
            if (str2 == null) {
                String string = getString(R.string.error_subtitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_subtitle)");
                str2 = string;
            }
            MessageUtils.showMessage(this, str2);
            finishWithResult(0, startHome);
        }
    }

    /**
     * When startHome is set, the home screen is started and i is never set as the result.
     */
    public final void finishWithResult(int i, boolean startHome) {
        if (startHome) {
            startActivity(NavigationHelper.INSTANCE.getStartIntent(this));
            finish();
            return;
        }
        setResult(i);
        finish();
    }
}
