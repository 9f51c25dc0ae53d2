/*
 * Binds a view model into a Kotlin one-argument function that handles a NativeLoginInitResponse.
 * Selector 0 calls the plain init handler; any other selector calls the Facebook handler on
 * AuthenticationViewModel$1. invoke returns that handler's result.
 */
package com.g2a.feature.auth;

import com.g2a.commons.model.id.NativeLoginInitResponse;

import kotlin.jvm.functions.Function1;

public final class AuthenticationViewModelResponseHandler implements Function1 {
    public final int classId;
    public final AuthenticationViewModel model;

    public AuthenticationViewModelResponseHandler(AuthenticationViewModel authenticationViewModel, int i) {
        this.classId = i;
        this.model = authenticationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AuthenticationViewModel.handleNativeLoginInit(this.model, (NativeLoginInitResponse) obj);
            default:
                return AuthenticationViewModel$1.handleFacebookLoginInit(this.model, (NativeLoginInitResponse) obj);
        }
    }
}
