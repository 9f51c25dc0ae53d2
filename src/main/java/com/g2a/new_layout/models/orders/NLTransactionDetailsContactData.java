/*
 * Wraps the single contact found under the JSON key "buyer"; the constructor stores it unchecked,
 * so getBuyer may return null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsContactData {
    @SerializedName("buyer")
    public final NLTransactionDetailsContact buyer;

    public NLTransactionDetailsContactData(NLTransactionDetailsContact buyer) {
        this.buyer = buyer;
    }

    public final NLTransactionDetailsContact getBuyer() { return this.buyer; }
}
