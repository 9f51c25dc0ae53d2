/*
 * Exposes AuthenticationDialog's sign-in button handlers as no-argument Kotlin functions, with the
 * handler chosen by the integer given at construction.
 */
package com.g2a.feature.auth;

import kotlin.jvm.functions.Function0;

public final class AuthenticationDialogSupplier implements Function0 {
    public final int classId;
    public final AuthenticationDialog dialog;

    public AuthenticationDialogSupplier(AuthenticationDialog authenticationDialog, int i) {
        this.classId = i;
        this.dialog = authenticationDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 is Google and 1 is Facebook; any other value runs the more-methods handler.
        switch (this.classId) {
            case 0:
                return AuthenticationDialog.handleGoogleButtonClick(this.dialog);
            case 1:
                return AuthenticationDialog.handleFacebookButtonClick(this.dialog);
            default:
                return AuthenticationDialog.handleMoreMethodsClick(this.dialog);
        }
    }
}
