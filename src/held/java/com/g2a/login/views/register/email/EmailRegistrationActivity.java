/*
 * Runs the email step of registration, collecting an email address and consent to the terms. The
 * work is done by EmailRegistrationPresenter, which the constructor builds with this activity as
 * its view. onCreate sets up a text watcher, a checkbox listener and a continue-button listener,
 * and gives each one this activity. The EmailRegistrationView methods let the presenter change the
 * screen. They enable the continue button, show or clear an error under the email field and toggle
 * a progress overlay. They can also open CheckEmailActivity or close registration. onDestroy ends
 * the presenter's subscriptions.
 */
package com.g2a.login.views.register.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import app.main.R;
import app.main.common.BaseActivity;
import app.main.login.data.DeviceIdProvider;
import app.main.login.data.LoginApi;
import app.main.login.data.LoginAttemptBlockedException;
import app.main.login.data.user.Navigation;
import app.main.login.presentation.register.email.ContinueClickListener;
import app.main.login.presentation.register.email.EmailRegistrationPresenter;
import app.main.login.presentation.register.email.EmailRegistrationView;
import app.main.login.presentation.register.email.EmailTextWatcher;
import app.main.login.presentation.register.email.TermsCheckedListener;
import app.main.login.service.UserService;

import com.g2a.common.utils.views.FixedTextInputEditText;
import com.g2a.common.utils.views.ProgressOverlayView;
import com.g2a.login.models.native_login.InvalidRegistrationTokenException;
import com.g2a.login.models.native_login.TooManyAttemptsException;
import com.g2a.login.models.native_login.UserAlreadyExistsException;
import com.g2a.login.views.register.CheckEmailActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class EmailRegistrationActivity extends BaseActivity implements EmailRegistrationView {

    /**
     * Final and created in the constructor, so it exists before onCreate and for the whole life of
     * the activity.
     */
    public final EmailRegistrationPresenter presenter;

    public HashMap viewCache;

    /**
     * Takes the login API and the device id provider from their lazy holders and the user service
     * from its static getter. All three are passed to the presenter along with this activity.
     */
    public EmailRegistrationActivity() {
        LoginApi instance = LoginApi.INSTANCE;
        Lazy lazyApi = LoginApi.lazyValue;
        LoginApi instance2 = LoginApi.INSTANCE;
        LoginApi API = (LoginApi) lazyApi.getValue();
        UserService userService = UserService.INSTANCE;
        UserService userInteractor = UserService.getInstance();
        DeviceIdProvider.Companion companion = DeviceIdProvider.Companion;
        Lazy lazyDeviceIdProvider = DeviceIdProvider.lazyInstance;
        DeviceIdProvider.Companion companion2 = DeviceIdProvider.Companion;
        DeviceIdProvider deviceIdProvider = (DeviceIdProvider) lazyDeviceIdProvider.getValue();
        this.presenter = new EmailRegistrationPresenter(this, API, userInteractor, deviceIdProvider);
    }

    /**
     * Navigates to the screen stored in Navigation.screen, then closes this one.
     */
    @Override
    public void closeRegistration() {
        Navigation.Companion.navigate(this, Navigation.screen);
        finish();
    }

    /**
     * Opens CheckEmailActivity with the address as EXTRA_EMAIL and finishes this activity. Going
     * back from that screen therefore does not return here.
     */
    @Override
    public void showCheckEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(str, "email");
        Intent putExtra = new Intent(this, CheckEmailActivity.class).putExtra("EXTRA_EMAIL", str);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, CheckEma\u2026Extra(EXTRA_EMAIL, email)");
        startActivity(putExtra);
        finish();
    }

    /**
     * Picks a message by checking the error type in order. Too many attempts, an existing username
     * and an expired registration link each get their own string. A socket timeout, an unknown
     * host or a refused connection all show no_internet. A blocked login attempt puts its
     * blockDuration into the formatted text. Any other error shows error_subtitle. The chosen
     * message is shown as the error of the email field, replacing any earlier one.
     */
    @Override
    public void showError(Throwable th) {
        String str;
        Intrinsics.checkNotNullParameter(th, "error");
        if (th instanceof TooManyAttemptsException) {
            str = getString(R.string.login_too_many_attempts);
        } else if (th instanceof UserAlreadyExistsException) {
            str = getString(R.string.login_username_exists);
        } else if (th instanceof InvalidRegistrationTokenException) {
            str = getString(R.string.login_registration_link_expired);
        } else if ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException) || (th instanceof ConnectException)) {
            str = getString(R.string.no_internet);
        } else if (th instanceof LoginAttemptBlockedException) {
            str = getString(R.string.login_attempt_blocked_formatter, ((LoginAttemptBlockedException) th).blockDuration);
        } else {
            str = getString(R.string.error_subtitle);
        }
        Intrinsics.checkNotNullExpressionValue(str, "when (error) {\n         \u2026error_subtitle)\n        }");
        TextInputLayout textInputLayout = (TextInputLayout) findCachedView(R.id.email_layout);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "email_layout");
        textInputLayout.setError(str);
    }

    @Override
    public void onBackPressed() {
        // Tracked with the "email" label, the same label that one toolbar item uses in
        // onOptionsItemSelected.
        this.presenter.tracker.track("email");
        // Continue with the activity's default back handling
        f.b();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_email_registration);
        // The toolbar becomes the action bar before its navigation icon is replaced with the close
        // icon.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.n(true);
        }
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationIcon(R.drawable.ic_close_white_24dp);
        TextView textView = (TextView) findCachedView(R.id.terms_conditions_text);
        Intrinsics.checkNotNullExpressionValue(textView, "terms_conditions_text");
        // The terms text is parsed as HTML with the terms URL inserted. The LinkMovementMethod set
        // below is what lets its link respond to taps.
        textView.setText(Html.fromHtml(getResources().getString(R.string.login_terms_and_conditions_agreement, "https://www.store.example/terms-and-conditions")));
        TextView textView2 = (TextView) findCachedView(R.id.terms_conditions_text);
        Intrinsics.checkNotNullExpressionValue(textView2, "terms_conditions_text");
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ((FixedTextInputEditText) findCachedView(R.id.email)).requestFocus();
        // The email field takes focus first, and its text watcher receives this activity.
        TextView emailView = (FixedTextInputEditText) findCachedView(R.id.email);
        Intrinsics.checkNotNullExpressionValue(emailView, "email");
        emailView.addTextChangedListener(new EmailTextWatcher(this));
        ((AppCompatCheckBox) findCachedView(R.id.checkbox_terms)).setOnCheckedChangeListener(new TermsCheckedListener(this));
        ((AppCompatButton) findCachedView(R.id.continue_btn)).setOnClickListener(new ContinueClickListener(this));
        // Only checks that the presenter is non-null; the constructor always sets it, so this
        // check passes.
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's subscriptions when the screen goes away, before super.onDestroy
        // runs.
        this.presenter.disposables.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only one item id triggers the "email" tracking. Every item still goes to super, whose
        // return value decides whether the selection counts as handled.
        if (menuItem.getItemId() == 16908332) {
            this.presenter.tracker.track("email");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.continue_btn);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "continue_btn");
        appCompatButton.setEnabled(enabled);
    }

    @Override
    public void clearError() {
        TextInputLayout textInputLayout = (TextInputLayout) findCachedView(R.id.email_layout);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "email_layout");
        // Passing null removes the message under the email field.
        textInputLayout.setError(null);
    }

    /**
     * Caches views by id on first lookup. A lookup that finds nothing stores null, which reads
     * back as a miss, so that id is searched again on each call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void hideProgress() {
        ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progress_overlay);
        Intrinsics.checkNotNullExpressionValue(progressOverlayView, "progress_overlay");
        progressOverlayView.setVisibility(8);
    }

    @Override
    public void showProgress() {
        ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progress_overlay);
        Intrinsics.checkNotNullExpressionValue(progressOverlayView, "progress_overlay");
        progressOverlayView.setVisibility(0);
    }
}
