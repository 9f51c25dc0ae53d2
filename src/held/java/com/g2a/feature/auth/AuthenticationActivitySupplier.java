/*
 * Exposes AuthenticationActivity's three sign-in button handlers as no-argument Kotlin functions;
 * the integer from construction chooses the handler, and invoke returns whatever it returns.
 */
package com.g2a.feature.auth;

import kotlin.jvm.functions.Function0;

public final class AuthenticationActivitySupplier implements Function0 {
    public final int classId;
    public final AuthenticationActivity activity;

    public AuthenticationActivitySupplier(AuthenticationActivity authenticationActivity, int i) {
        this.classId = i;
        this.activity = authenticationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 picks the Google handler and 1 the Facebook handler; any other value picks the
        // more-methods handler.
        switch (this.classId) {
            case 0:
                return AuthenticationActivity.handleGoogleButtonClick(this.activity);
            case 1:
                return AuthenticationActivity.handleFacebookButtonClick(this.activity);
            default:
                return AuthenticationActivity.handleMoreMethodsClick(this.activity);
        }
    }
}
