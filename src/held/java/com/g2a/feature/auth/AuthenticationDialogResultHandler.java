/*
 * Adapts AuthenticationDialog's static callbacks to Kotlin's one-argument function type. The
 * constructor's integer selects the callback, and invoke casts the untyped argument to that
 * callback's parameter type before passing it along with the stored dialog.
 */
package com.g2a.feature.auth;

import com.g2a.commons.model.cart.CartCheckoutInput;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AuthenticationDialogResultHandler implements Function1 {
    public final int classId;
    public final AuthenticationDialog dialog;

    public AuthenticationDialogResultHandler(AuthenticationDialog authenticationDialog, int i) {
        this.classId = i;
        this.dialog = authenticationDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 to 5 each have their own callback; every other value falls to the cart callback. A
        // mismatched argument type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return AuthenticationDialog.onProgressVisibilityChanged(this.dialog, (Boolean) obj);
            case 1:
                return AuthenticationDialog.onOpenWebBasedLoginView(this.dialog, (Void) obj);
            case 2:
                return AuthenticationDialog.onProceedToWebAuthentication(this.dialog, (Pair) obj);
            case 3:
                return AuthenticationDialog.onStartLoginWithFacebook(this.dialog, (Void) obj);
            case 4:
                return AuthenticationDialog.onStartActivityForResult(this.dialog, (Pair) obj);
            case 5:
                return AuthenticationDialog.onEmailReceived(this.dialog, (String) obj);
            default:
                return AuthenticationDialog.onGoBackToCartRequested(this.dialog, (CartCheckoutInput) obj);
        }
    }
}
