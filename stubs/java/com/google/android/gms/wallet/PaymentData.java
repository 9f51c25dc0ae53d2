// Stand-in for play-services-wallet's PaymentData (Google Pay; no registry serves the library):
// the payment sheet's result as the JSON text Google Pay returns.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    /** Puts this payment data into a result intent, as the payment sheet answers. */
    public void putIntoIntent(Intent data) {
        data.putExtra(JSON_EXTRA, json);
    }

    /** The JSON of a result intent's payment data, or null when it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(JSON_EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    static final String JSON_EXTRA = "com.google.android.gms.wallet.PaymentData";
}
