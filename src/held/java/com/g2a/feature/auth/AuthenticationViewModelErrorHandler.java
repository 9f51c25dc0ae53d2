/*
 * Receives errors from RxJava 1 streams as an Action1 and passes each Throwable, with the stored
 * view model, to a static handler. Selector 0 goes to openWebLoginOnError; every other value goes
 * to the Facebook-specific handler on AuthenticationViewModel$1.
 */
package com.g2a.feature.auth;

import rx.functions.Action1;

public final class AuthenticationViewModelErrorHandler implements Action1 {
    public final int classId;
    public final AuthenticationViewModel model;

    public AuthenticationViewModelErrorHandler(AuthenticationViewModel authenticationViewModel, int i) {
        this.classId = i;
        this.model = authenticationViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.classId) {
            case 0:
                AuthenticationViewModel.openWebLoginOnError(this.model, (Throwable) obj);
                return;
            default:
                AuthenticationViewModel$1.openWebLoginOnFacebookError(this.model, (Throwable) obj);
                return;
        }
    }
}
