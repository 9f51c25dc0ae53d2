// Stand-in for play-services-wallet's PaymentData (Google Pay; no registry serves the library):
// the payment sheet's result as the JSON text Google Pay returns.
package com.google.android.gms.wallet;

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
}
