/*
 * Runs a web login in a Custom Tab and turns the redirect that comes back into a logged-in
 * session. On a first launch that carries a browser package extra, it opens a logout page whose
 * redirect_uri chains on to the auth page. The redirect intent arrives either as a fresh launch
 * (onCreate) or into the running instance (onNewIntent). All three lifecycle methods share
 * awaitingCustomTab: onResume treats a flag still set as the user returning without finishing the
 * login, so it tracks a cancel and finishes.
 */
package com.g2a.marketplace.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.id.User;
import com.g2a.marketplace.models.pay.AccountBalance;
import com.g2a.marketplace.views.home.HomeActivity;
import com.g2a.marketplace.views.login.LoginActivity;

/**
 * A launcher {@link Activity} for starting Custom Tabs.
 */
public class CustomTabMainActivity extends Activity {
    /**
     * One label is passed to both the cancel and the success tracking calls.
     */
    private final String trackingName = "chrome custom";
    /**
     * Both extra keys are prefixed with the class's simple name.
     */
    public static final String EXTRA_CHROME_PACKAGE = CustomTabMainActivity.class.getSimpleName() + ".extra_chromePackage";
    public static final String EXTRA_URL = CustomTabMainActivity.class.getSimpleName() + ".extra_url";
    /**
     * Set to false in {@link #onCreate(Bundle)} and {@link #onNewIntent(Intent)}, and back to true in {@link #onResume()}.
     */
    private boolean awaitingCustomTab = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else if (CustomTabActivity.ACTION_LOGIN_REDIRECT.equals(intent.getAction())) {
            // We have come back from the web login
            awaitingCustomTab = false;
            final String url = intent.getStringExtra(EXTRA_URL);
            // On a fresh launch there is no caller waiting for a result, so goHome is true and the
            // flow ends on the home screen.
            loginWithUrl(url, true);

        } else {
            final String stringExtra = intent.getStringExtra(EXTRA_CHROME_PACKAGE);

            // When the activity is recreated with saved state, no tab is relaunched and the flag
            // keeps its initial true value, so the next onResume cancels the login.
            if (savedInstanceState == null) {
                if (stringExtra != null) {
                    final CustomTabsIntent builder = new CustomTabsIntent.Builder()
                            .build();
                    final String logoutUrl = "https://id.marketplace.example/logout";
                    final String loginUrl = "https://id.marketplace.example/auth/auth?client_id=YOUR_CLIENT_ID&response_type=token&redirect_uri=marketplace://id.marketplace.example";
                    // log the user out, then redirect to the login screen
                    final Uri uri = Uri.parse(logoutUrl)
                            .buildUpon()
                            .appendQueryParameter("redirect_uri", loginUrl)
                            .build();

                    // Pins the tab to the browser package named in the extra.
                    builder.intent.setPackage(stringExtra);
                    builder.launchUrl(this, uri);
                    // Cleared after launching so the onResume that follows the launch does not
                    // cancel. That onResume sets the flag back to true, so a later resume without
                    // a redirect does cancel.
                    awaitingCustomTab = false;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (CustomTabActivity.ACTION_LOGIN_REDIRECT.equals(intent.getAction())) {
            // We have come back from the web login
            awaitingCustomTab = false;
            final String url = intent.getStringExtra(EXTRA_URL);
            // The running instance was started by a caller, so it finishes with a result instead
            // of going home.
            loginWithUrl(url, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        /*
        If the {@link CustomTabActivity} didn't call us back, cancel and finish.
         */
        if (awaitingCustomTab) {
            AppController.getInstance(this).tracker.trackLoginCancelled(trackingName);
            setResultAndFinish(Activity.RESULT_CANCELED);
        }
        // Re-armed on every resume, so each clearing covers only the next resume.
        awaitingCustomTab = true;
    }

    private void setResultAndFinish(final int result) {
        setResult(result);
        finish();
    }

    private void loginWithUrl(final String url, final boolean goHome) {
        final SessionManager sessionManager = SessionManager.getInstance();

        // If a session already exists, any tokens in the URL are ignored and the result is
        // RESULT_CANCELED.
        if (sessionManager.isLoggedIn()) {
            // already logged in
            finishOrGoHome(Activity.RESULT_CANCELED, goHome);
            return;
        }

        final String accessToken;
        final String refreshToken;
        // Both tokens must parse; if either call throws, the whole login fails.
        try {
            accessToken = LoginActivity.getAccessToken(url);
            refreshToken = LoginActivity.getRefreshToken(url);
        } catch (final Exception e) {
            // An error message carried in the URL is preferred, with a generic string as the
            // fallback.
            String errorMessage = LoginActivity.getErrorMessage(url);
            // reading the tokens from the redirect failed
            if (errorMessage == null) {
                errorMessage = getString(R.string.error_subtitle);
            }
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            // query and fragment may carry tokens, so they are left out of the report
            Crashlytics.logException(new RuntimeException("[CCT] Login unsuccessful: "
                    + (url == null ? null : url.replaceAll("(?s)[?#].*", ""))));
            finishOrGoHome(Activity.RESULT_CANCELED, goHome);
            return;
        }

        // Tokens are stored first, then the cached user, balance and basket are reset. Only after
        // that is onLoggedIn called.
        sessionManager.setTokens(accessToken, refreshToken);

        SessionManager.setUserAndBalance((User) null, (AccountBalance) null);
        BasketManager.reset();

        AppController.getInstance(this).tracker.trackLoginSuccess(trackingName);

        sessionManager.onLoggedIn();

        finishOrGoHome(Activity.RESULT_OK, goHome);
    }

    private void finishOrGoHome(final int finishResult, final boolean goHome) {
        // if i got here from a startActivity, then zip on to home
        if (goHome) {
            final Intent intent = new Intent(this, HomeActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity is brought forward and the
            // activities above it are removed, instead of a new one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            // otherwise finish with the login result
            setResultAndFinish(finishResult);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through here, so each one uses a fade-out exit with no enter
        // animation.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
