/*
 * Drives the password step of registration: the activity reads a token and a user name from its
 * intent, shows the name inside an info line, checks the typed password against policy rules and
 * colors each requirement row as it becomes valid or invalid. PasswordRegistrationPresenter holds
 * the logic and calls back through the PasswordRegistrationView methods here for requirement rows,
 * progress and errors. onCreate starts a password policy request whose subscription lives in the
 * presenter and is dropped in onDestroy. Back presses open PasswordInfoDialog, and
 * onCloseConfirmed ends the screen.
 */
package com.g2a.login.views.register.password;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.g2a.common.utils.views.FixedTextInputEditText;
import com.g2a.common.utils.views.ProgressOverlayView;
import com.g2a.login.models.native_login.InvalidRegistrationTokenException;
import com.g2a.login.models.native_login.TooManyAttemptsException;
import com.g2a.login.models.native_login.UserAlreadyExistsException;
import com.google.android.material.textfield.TextInputLayout;

import app.modules.common.AppSettings;
import app.modules.common.BaseActivity;
import app.modules.login.data.ApiConfig;
import app.modules.login.data.AttemptBlockedException;
import app.modules.login.data.LoginRepository;
import app.modules.login.data.ResponseDataMapper;
import app.modules.login.data.local.LoginPreferences;
import app.modules.login.store.LocalStore;
import app.modules.login.ui.register.PasswordPolicy;
import app.modules.login.ui.register.password.ConfirmClickListener;
import app.modules.login.ui.register.password.PasswordInfoDialog;
import app.modules.login.ui.register.password.PasswordInputFilter;
import app.modules.login.ui.register.password.PasswordPolicyAction;
import app.modules.login.ui.register.password.PasswordPolicyErrorAction;
import app.modules.login.ui.register.password.PasswordRegistrationPresenter;
import app.modules.login.ui.register.password.PasswordRegistrationView;
import app.modules.login.ui.register.password.PasswordTextWatcher;
import app.modules.resources.Colors;
import app.modules.resources.Drawables;
import app.modules.resources.Ids;
import app.modules.resources.Layouts;
import app.modules.resources.Strings;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import o0.a0.t;

public final class PasswordRegistrationActivity extends BaseActivity implements PasswordRegistrationView, PasswordInfoDialog.Listener {

    /**
     * Field initializers run before the constructor body, so both singletons are already set when
     * the presenter is built, and activity and presenter share the same instances.
     */
    public final LoginPreferences preferences = LoginPreferences.Companion.getInstance();
    public final LoginRepository loginRepository = LoginRepository.getInstance();
    /**
     * Taken from the value of ApiConfig.instanceDelegate in the constructor, and assigned before
     * the presenter is created because the presenter receives it as an argument.
     */
    public final ApiConfig apiConfig;
    public final LocalStore localStore;
    public final PasswordRegistrationPresenter presenter;

    /**
     * Set in onCreate from EXTRA_TOKEN; an absent extra becomes the empty string, so the field is
     * never null after onCreate.
     */
    public String token;
    public String userName;
    /**
     * Created lazily by findCachedView and maps Integer view ids to views; it is never cleared, so
     * a lookup returns the first view found for that id for the rest of the activity's life.
     */
    public HashMap viewCache;

    public PasswordRegistrationActivity() {
        t0.d apiConfigDelegate = ApiConfig.instanceDelegate;
        apiConfig = (ApiConfig) apiConfigDelegate.getValue();
        localStore = LocalStore.getInstance();

        // The presenter receives this activity before onCreate has set the layout, so view
        // callbacks are only usable after setContentView.
        presenter = new PasswordRegistrationPresenter(this, apiConfig, preferences, loginRepository, localStore);
    }

    /**
     * Runs when PasswordInfoDialog confirms closing: the presenter's tracker records a cancel for
     * the "password" step before the presenter's view is told to close, and close here calls
     * finish.
     */
    @Override
    public void onCloseConfirmed() {
        PasswordRegistrationPresenter registrationPresenter = presenter;
        registrationPresenter.tracker.trackCancel("password");
        registrationPresenter.view.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the secureScreen setting is on, FLAG_SECURE is applied before any content is set,
        // which keeps the window out of screenshots and non-secure displays.
        if (AppSettings.getInstance().secureScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(Layouts.activity_password_registration);
        E2((Toolbar) findCachedView(Ids.toolbar));
        o0.b.k.a actionBar = B2();
        if (actionBar != null) {
            actionBar.n(true);
        }

        ((Toolbar) findCachedView(Ids.toolbar)).setNavigationIcon(Drawables.ic_close_white_24dp);
        token = getIntent().getStringExtra("EXTRA_TOKEN");
        if (token == null) {
            token = "";
        }
        // Uses the same fallback as the token: a missing user name becomes the empty string.
        userName = getIntent().getStringExtra("EXTRA_USER_NAME");
        if (userName == null) {
            userName = "";
        }
        // The user name follows a single space, so with an empty name the text ends in that space;
        // the same userName is then passed to t.x along with the text and the resolved black_de
        // color.
        String infoText = getResources().getString(Strings.login_pass_info) + " " + userName;
        int mColor = n0.a.b.a.a.E(getResources(), Colors.black_de, null);
        TextView email = (TextView) findCachedView(Ids.email);
        email.setText(t.x(infoText, userName, mColor));
        InputFilter passwordInputFilter = PasswordInputFilter.INSTANCE;
        // Validates the field's starting content before the filter and watcher are attached, so
        // the presenter sees the initial text once before any edits.
        presenter.validatePassword(String.valueOf(((FixedTextInputEditText) findCachedView(Ids.password_text)).getText()));
        FixedTextInputEditText password_text = (FixedTextInputEditText) findCachedView(Ids.password_text);
        // setFilters replaces the whole filter array, so any filter declared on this field in the
        // layout is dropped and only PasswordInputFilter applies.
        password_text.setFilters(new InputFilter[]{passwordInputFilter});
        FixedTextInputEditText fixedTextInputEditText = (FixedTextInputEditText) findCachedView(Ids.password_text);
        fixedTextInputEditText.addTextChangedListener(new PasswordTextWatcher(this));

        ((AppCompatButton) findCachedView(Ids.confirm_btn)).setOnClickListener(new ConfirmClickListener(this));

        // Show the password requirements and subscribe to the password policy request
        PasswordRegistrationPresenter registrationPresenter = presenter;
        PasswordRegistrationView registrationView = registrationPresenter.view;
        PasswordPolicy policy = registrationPresenter.passwordPolicy;
        // The rows are first filled from the presenter's current passwordPolicy, before the remote
        // policy answers.
        registrationView.showPasswordRequirements(policy.minDigitsOrGlyphs, policy.minLowerCase, policy.minUpperCase, policy.minLength, policy.maxLength);
        x0.i0.b subscriptions = registrationPresenter.subscriptions;
        // The remote policy response passes through ResponseDataMapper before it is scheduled.
        x0.r policyObservable = registrationPresenter.repository.remote.nativeLoginAPI.getPasswordPolicy().y(ResponseDataMapper.INSTANCE);
        x0.r scheduledPolicy = policyObservable.L(x0.g0.a.c()).A(x0.z.c.a.a()).O(x0.g0.a.c());
        // Success goes to a PasswordPolicyAction built with the presenter, and failure goes to
        // PasswordPolicyErrorAction; the returned subscription is added to presenter.subscriptions
        // so that onDestroy can cancel it.
        subscriptions.a(scheduledPolicy.K(new PasswordPolicyAction<>(registrationPresenter), PasswordPolicyErrorAction.INSTANCE));
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late policy response from updating the
        // views of a destroyed activity.
        presenter.subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(Ids.confirm_btn);
        appCompatButton.setEnabled(enabled);
    }

    /**
     * Each set…RequirementValid method ties one requirement row id to updateRequirementView; this
     * one drives valid_digit_or_glyph.
     */
    @Override
    public void setDigitRequirementValid(boolean valid) {
        TextView textView = (TextView) findCachedView(Ids.valid_digit_or_glyph);
        updateRequirementView(textView, valid);
    }

    // Looks views up by id once and keeps them in a cache
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        // A null from the map, whether the id was never stored or was stored as null, triggers a
        // fresh findViewById; for example, the first call for valid_length finds and stores the
        // view, and a second call returns it from the map without searching.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Every row shows the same check icon on its left, and only the colors change: a valid row
     * gets login_valid_password text with a green_light tint, an invalid row gets black_8a text
     * with a grey_dd tint.
     */
    public final void updateRequirementView(TextView textView, boolean valid) {
        int textColor2;
        int iconTint2;
        if (valid) {
            textColor2 = Colors.login_valid_password;
        } else {
            textColor2 = Colors.black_8a;
        }
        if (valid) {
            iconTint2 = Colors.green_light;
        } else {
            iconTint2 = Colors.grey_dd;
        }
        int iconTint = n0.a.b.a.a.E(getResources(), iconTint2, null);
        int textColor = n0.a.b.a.a.E(getResources(), textColor2, null);
        Drawable d = t.W(this, Drawables.ic_check_white_24dp, iconTint);

        textView.setTextColor(textColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    @Override
    public void setLengthRequirementValid(boolean valid) {
        TextView textView = (TextView) findCachedView(Ids.valid_length);
        updateRequirementView(textView, valid);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideProgress() {
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(Ids.progress_overlay);
        progressOverlayView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        ProgressOverlayView view = (ProgressOverlayView) findCachedView(Ids.progress_overlay);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * valid_strength is colored like the other rows, but showPasswordRequirements sets no text for
     * it, so its label comes from the layout.
     */
    @Override
    public void setStrengthRequirementValid(boolean valid) {
        TextView textView = (TextView) findCachedView(Ids.valid_strength);
        updateRequirementView(textView, valid);
    }

    @Override
    public void setLowerCaseRequirementValid(boolean valid) {
        TextView textView = (TextView) findCachedView(Ids.valid_lower_case);
        updateRequirementView(textView, valid);
    }

    @Override
    public void setUpperCaseRequirementValid(boolean valid) {
        TextView textView = (TextView) findCachedView(Ids.valid_upper_case);
        updateRequirementView(textView, valid);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this id is handled here: it is sent to onBackPressed and true is
        // returned to mark it consumed, while every other item goes to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /**
     * The three counts go into their strings as Integer arguments, while the length range goes in
     * as two String arguments, min then max; for minLength 8 and maxLength 64 the fourth string
     * receives "8" and "64".
     */
    @Override
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    public void showPasswordRequirements(int digitCount, int lowerCaseCount, int upperCaseCount, int minLength, int maxLength) {
        TextView textView = (TextView) findCachedView(Ids.valid_digit_or_glyph);
        textView.setText(getResources().getString(Strings.login_pass_verification_1, Integer.valueOf(digitCount)));
        TextView textView2 = (TextView) findCachedView(Ids.valid_lower_case);
        textView2.setText(getResources().getString(Strings.login_pass_verification_2, Integer.valueOf(lowerCaseCount)));
        TextView textView3 = (TextView) findCachedView(Ids.valid_upper_case);
        textView3.setText(getResources().getString(Strings.login_pass_verification_3, Integer.valueOf(upperCaseCount)));
        TextView textView4 = (TextView) findCachedView(Ids.valid_length);
        textView4.setText(getResources().getString(Strings.login_pass_verification_4, String.valueOf(minLength), String.valueOf(maxLength)));
    }

    /**
     * The first matching branch picks the message, which is shown as the password field's error.
     * Timeouts, unknown hosts and refused connections all map to no_internet; an
     * AttemptBlockedException with retryAfter 30 formats 30 into its message; any other throwable,
     * including null, falls through to error_subtitle.
     */
    @Override
    public void showError(Throwable error) {
        String string = null;
        if (error instanceof TooManyAttemptsException) {
            string = getString(Strings.login_too_many_attempts);
        } else if (error instanceof UserAlreadyExistsException) {
            string = getString(Strings.login_username_exists);
        } else if (error instanceof InvalidRegistrationTokenException) {
            string = getString(Strings.login_registration_link_expired);
        } else if (error instanceof SocketTimeoutException || (error instanceof UnknownHostException) || (error instanceof ConnectException)) {
            string = getString(Strings.no_internet);
        } else if (error instanceof AttemptBlockedException) {
            string = getString(Strings.login_attempt_blocked_formatter, Integer.valueOf(((AttemptBlockedException) error).retryAfter));
        } else {
            string = getString(Strings.error_subtitle);
        }
        TextInputLayout textInputLayout = (TextInputLayout) findCachedView(Ids.password_layout);
        textInputLayout.setError(string);
    }

    // Shows the password info dialog instead of closing directly
    @Override
    public void onBackPressed() {
        // The back press never finishes the activity directly; finishing waits for the dialog's
        // onCloseConfirmed.
        BaseActivity.showDialog(this, new PasswordInfoDialog(), "PasswordInfoDialog", false, 4, null);
    }
}
