/*
 * Holds one checkout URL string, read from the JSON key "data" rather than from a key named after
 * the field.
 */
package com.g2a.plus.models;

import com.google.gson.annotations.SerializedName;

import t0.t.b.j;

public final class PlusSubscriptionCheckout {

    @SerializedName("data")
    public final String checkoutUrl;

    public PlusSubscriptionCheckout(String checkoutUrl) {
        j.e(checkoutUrl, "checkoutUrl");
        this.checkoutUrl = checkoutUrl;
    }

    public final String getCheckoutUrl() { return this.checkoutUrl; }
}
