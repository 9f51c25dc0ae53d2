/*
 * Adapts AuthenticationActivity's static callbacks to Kotlin's one-argument function type. The
 * integer from construction picks the callback. invoke casts its untyped argument to that
 * callback's parameter type, passes it along with the stored activity, and returns the callback's
 * result unchanged.
 */
package com.g2a.feature.auth;

import com.g2a.commons.model.cart.CartCheckoutInput;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AuthenticationActivityResultHandler implements Function1 {
    public final int classId;
    public final AuthenticationActivity activity;

    public AuthenticationActivityResultHandler(AuthenticationActivity authenticationActivity, int i) {
        this.classId = i;
        this.activity = authenticationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 to 5 map one-to-one to callbacks; any other value, negatives included,
        // reaches the cart callback. A selector paired with the wrong argument type throws
        // ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return AuthenticationActivity.onProgressVisibilityChanged(this.activity, (Boolean) obj);
            case 1:
                return AuthenticationActivity.onOpenWebBasedLoginView(this.activity, (Void) obj);
            case 2:
                return AuthenticationActivity.onProceedToWebAuthentication(this.activity, (Pair) obj);
            case 3:
                return AuthenticationActivity.onStartLoginWithFacebook(this.activity, (Void) obj);
            case 4:
                return AuthenticationActivity.onStartActivityForResult(this.activity, (Pair) obj);
            case 5:
                return AuthenticationActivity.onEmailReceived(this.activity, (String) obj);
            default:
                return AuthenticationActivity.onGoBackToCartRequested(this.activity, (CartCheckoutInput) obj);
        }
    }
}
