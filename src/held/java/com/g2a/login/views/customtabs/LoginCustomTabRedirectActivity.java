/*
 * Receives deep links coming back from the browser and routes them. A g2a URI that passes the
 * "register" check opens PasswordRegistrationActivity with the token and username from its query,
 * placed above the home activity. Any other URI is forwarded to LoginCustomTabActivity as a URL
 * extra. The static isActive flag is true from onCreate until onDestroy, and
 * LoginCustomTabActivity.isRedirectActive reads it. In both branches the activity finishes right
 * after starting the next screen.
 */
package com.g2a.login.views.customtabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.main.common.AppNavigation;
import app.main.common.BaseActivity;
import app.main.common.NavigationHelper;
import app.main.common.customtabs.BaseCustomTabActivity;

import com.g2a.login.views.register.password.PasswordRegistrationActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCustomTabRedirectActivity extends BaseActivity {

    /**
     * Written only in onCreate and onDestroy, and shared by all instances.
     */
    public static boolean isActive;

    @Override
    public void configureWindow() {
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes this activity with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive = true;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Uri data = intent.getData();
        // Any other scheme, or a missing URI, skips the registration branch and falls through to
        // the forwarding below.
        if (data != null && Intrinsics.areEqual(data.getScheme(), "g2a")) {
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "data.toString()");
            if (t0.y.f.c(uri, "register", false, 2)) {
                // getQueryParameter returns null for an absent key, so either extra may be null.
                String queryParameter = data.getQueryParameter("token");
                String queryParameter2 = data.getQueryParameter("username");
                Intrinsics.checkNotNullParameter(this, "context");
                Intent putExtra = new Intent(this, PasswordRegistrationActivity.class).putExtra("EXTRA_TOKEN", queryParameter).putExtra("EXTRA_USER_NAME", queryParameter2);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, Password\u2026XTRA_USER_NAME, userName)");
                NavigationHelper navigationHelper = NavigationHelper.INSTANCE;
                AppNavigation navigation = NavigationHelper.appNavigation;
                // Fails with UninitializedPropertyAccessException if
                // NavigationHelper.appNavigation was never set.
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appNavigation");
                    throw null;
                }
                Class homeActivityClass = navigation.getHomeActivityClass();
                Intent homeIntent = new Intent(this, homeActivityClass);
                // Open the registration screen on a fresh task with the home screen below it
                ArrayList<Intent> intentList = new ArrayList<>();
                // Order matters: startActivities puts the last intent on top, so the home screen
                // sits beneath the registration screen.
                intentList.add(homeIntent);
                intentList.add(putExtra);
                if (intentList.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intents = intentList.toArray(new Intent[intentList.size()]);
                Intent firstIntent = intents[0];
                // Only a copy of the first intent gets the extra flags; the list entry itself is
                // left unchanged.
                intents[0] = new Intent(firstIntent).addFlags(268484608);
                ContextCompat.startActivities(this, intents, null);
                finish();
                return;
            }
        }
        BaseCustomTabActivity companion = BaseCustomTabActivity.Companion;
        Intrinsics.checkNotNullParameter(this, "activity");
        // String.valueOf turns a null URI into the text "null", so the forwarded URL extra is
        // never null.
        Intent addFlags = new Intent(this, LoginCustomTabActivity.class).setAction(BaseCustomTabActivity.NEW_INTENT_URL_ACTION).putExtra(BaseCustomTabActivity.NEW_INTENT_URL_KEY, String.valueOf(data)).addFlags(603979776);
        Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(activity, T::clas\u2026FLAG_ACTIVITY_SINGLE_TOP)");
        startActivity(addFlags);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so that isRedirectActive turns false once this activity is gone.
        isActive = false;
    }
}
