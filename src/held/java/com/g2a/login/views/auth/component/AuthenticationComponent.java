/*
 * Hosts the Google, Facebook and more-methods sign-in buttons in a FrameLayout and passes the
 * results of those sign-ins on to a presenter. bindView must run first: it creates the presenter
 * and wires the three buttons. handlesRequestCode and handleActivityResult both fetch the
 * presenter through getPresenter, which throws until a presenter is set. handlesRequestCode
 * accepts exactly the two request codes that handleActivityResult acts on. One code starts a
 * native login from a Google ID token; the other hands the result to a registered Facebook
 * callback.
 */
package com.g2a.login.views.auth.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.main.R;
import app.main.login.data.user.UserInteractor;
import app.main.login.presentation.auth.component.AuthenticationConstants;
import app.main.login.presentation.auth.component.AuthenticationListener;
import app.main.login.presentation.auth.component.SignInErrorAction;
import app.main.login.presentation.auth.component.SignInSuccessAction;

import com.g2a.login.models.native_login.GoogleLoginType;
import com.g2a.login.models.native_login.NativeLoginInitRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import g.h.a.f.c.b.i.b;
import g.h.a.f.r.h;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import o0.a0.t;

import unnamed.y;

public final class AuthenticationComponent extends FrameLayout {

    /**
     * Set by bindView or setPresenter. It is read in this class only through getPresenter, so any
     * use before binding fails at once.
     */
    public AuthenticationConstants presenter;

    /**
     * Holds views looked up by id. getCachedView creates the map on first use.
     */
    public HashMap viewCache;

    public AuthenticationComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the layout with this view as its parent, so the buttons become children that
        // getCachedView can find.
        View.inflate(context, R.layout.view_authentication_component, this);
    }

    /**
     * Must be called before any result handling. Each call replaces the previous presenter with a
     * fresh one bound to the new listener.
     */
    public final void bindView(AuthenticationListener authenticationListener) {
        Intrinsics.checkNotNullParameter(authenticationListener, "view");
        // The three buttons share one listener class, told apart by the index 0, 1 or 2; each
        // listener holds this component.
        presenter = new AuthenticationConstants(authenticationListener, false, null, null, 14);
        ((Button) getCachedView(R.id.googleButton)).setOnClickListener(new y(0, this));
        ((Button) getCachedView(R.id.facebookButton)).setOnClickListener(new y(1, this));
        ((Button) getCachedView(R.id.moreMethods)).setOnClickListener(new y(2, this));
    }

    /**
     * Ignores request codes other than 700 and FACEBOOK_REQUEST_CODE. For 700, a present ID token
     * starts a native login, with SignInSuccessAction and SignInErrorAction attached. A missing
     * token or an ApiException calls onSignInError on the listener instead.
     */
    public final void handleActivityResult(int i, int i2, Intent intent) {
        AuthenticationConstants getPresenter = getPresenter();
        Objects.requireNonNull(getPresenter);
        if (i == 700) {
            b signInResult = g.h.a.f.c.b.i.c.f.a(intent);
            GoogleSignInAccount signInAccount = signInResult.b;
            h<GoogleSignInAccount> taskResult;
            // A successful status with no account counts as a failure, so taskResult then carries
            // an ApiException built from the status.
            if (signInResult.a.isSuccess() && signInAccount != null) {
                taskResult = t.M(signInAccount);
            } else {
                taskResult = t.L(ApiExceptionUtil.fromStatus(signInResult.a));
            }
            Intrinsics.checkNotNullExpressionValue(taskResult, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            try {
                // An ApiException thrown here skips the login call and goes to the catch below.
                GoogleSignInAccount account = (GoogleSignInAccount) taskResult.j(ApiException.class);
                String idToken = account != null ? account.c : null;
                if (idToken == null) {
                    getPresenter.view.onSignInError();
                } else {
                    UserInteractor userInteractor = getPresenter.userInteractor;
                    // throw null raises a NullPointerException, so a presenter without a user
                    // interactor fails loudly instead of silently skipping the login.
                    if (userInteractor == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(idToken, "idToken");
                    // The request carries the Google login type, the ID token and the device id.
                    // The success and error actions both hold the presenter.
                    userInteractor.initNativeLogin(new NativeLoginInitRequest(GoogleLoginType.INSTANCE.toString(), idToken, userInteractor.deviceIdProvider.getDeviceId()))
                            .K(new SignInSuccessAction<>(getPresenter), new SignInErrorAction<>(getPresenter));
                }
            } catch (ApiException unused) {
                getPresenter.view.onSignInError();
            }
        } else if (i == AuthenticationConstants.FACEBOOK_REQUEST_CODE) {
            // Hand the result to the callback registered for this request code, else to the static one
            g.e.h0.d callbackManager = (g.e.h0.d) getPresenter.callbackManager;
            Integer valueOf = Integer.valueOf(i);
            g.e.h0.d.a callback = (g.e.h0.d.a) callbackManager.a.get(i);
            // A callback registered for this request code takes precedence, and the static map is
            // then never read.
            if (callback != null) {
                callback.a(i2, intent);
                return;
            }
            g.e.h0.d.a staticCallback;
            // The class-wide map is read under the class lock.
            synchronized (g.e.h0.d.class) {
                staticCallback = (g.e.h0.d.a) g.e.h0.d.b.get(valueOf);
            }
            // If neither place has a callback, the result is dropped.
            if (staticCallback != null) {
                staticCallback.a(i2, intent);
            }
        }
    }

    /**
     * Calls getPresenter only for its check, so this method also throws before bindView has run.
     */
    public final boolean handlesRequestCode(int i) {
        AuthenticationConstants getPresenter = getPresenter();
        Objects.requireNonNull(getPresenter);
        return i == 700 || i == AuthenticationConstants.FACEBOOK_REQUEST_CODE;
    }

    /**
     * When findViewById finds nothing, null is stored. A null read back counts as a miss, so that
     * id is searched again on every call.
     */
    public View getCachedView(int i) {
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

    /**
     * Throws UninitializedPropertyAccessException while no presenter has been set.
     */
    public final AuthenticationConstants getPresenter() {
        AuthenticationConstants authenticationConstants = this.presenter;
        if (authenticationConstants != null) {
            return authenticationConstants;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void setPresenter(AuthenticationConstants authenticationConstants) {
        Intrinsics.checkNotNullParameter(authenticationConstants, "<set-?>");
        this.presenter = authenticationConstants;
    }
}
