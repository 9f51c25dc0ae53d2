/*
 * Two independent flags read from isDelivered and isShipped. The constructor enforces no link
 * between them, so delivered-but-not-shipped can be represented.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsShipingTrackingDetails {
    @SerializedName("isDelivered")
    public final boolean isDelivered;
    @SerializedName("isShipped")
    public final boolean isShipped;

    public NLTransactionDetailsShipingTrackingDetails(boolean isDelivered, boolean isShipped) {
        this.isDelivered = isDelivered;
        this.isShipped = isShipped;
    }

    public final boolean isDelivered() { return this.isDelivered; }

    public final boolean isShipped() { return this.isShipped; }
}
