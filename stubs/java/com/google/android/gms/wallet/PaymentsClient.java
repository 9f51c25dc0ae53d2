// Stand-in for play-services-wallet's PaymentsClient (Google Pay; no registry serves the library).
// It only knows the environment it was made for.
package com.google.android.gms.wallet;

import android.app.Activity;

public class PaymentsClient {
    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getEnvironment() {
        return options.environment;
    }
}
