/*
 * Routes clicks from views to one of two static handlers on AuthenticationActivity, chosen by the
 * integer given at construction, so one listener class serves two buttons.
 */
package com.g2a.feature.auth;

import android.view.View;

public final class AuthenticationActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final AuthenticationActivity activity;

    public AuthenticationActivityClickListener(AuthenticationActivity authenticationActivity, int i) {
        this.classId = i;
        this.activity = authenticationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the continue handler; every other value, not just 1, goes to the
        // buy-as-guest handler.
        switch (this.classId) {
            case 0:
                AuthenticationActivity.onContinueButtonClick(this.activity, view);
                return;
            default:
                AuthenticationActivity.onBuyAsGuestClick(this.activity, view);
                return;
        }
    }
}
