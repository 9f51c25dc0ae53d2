/*
 * Shipping block of a transaction: the address plus tracking data, each mapped from its JSON key.
 * Both are stored unchecked and may be null.
 */
package com.g2a.new_layout.models.orders;

import com.g2a.commons.serializers.SchrodingerFieldDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class NLTransactionDetailsShipping {
    @SerializedName("address")
    public final NLOrderReadyDetailsShipingAddress address;
    @SerializedName("trackings")
    @JsonAdapter(SchrodingerFieldDeserializer.class)
    public final NLTransactionDetailsShipingTracking trackings;

    public NLTransactionDetailsShipping(NLOrderReadyDetailsShipingAddress address,
                                        NLTransactionDetailsShipingTracking trackings) {
        this.address = address;
        this.trackings = trackings;
    }

    public final NLOrderReadyDetailsShipingAddress getAddress() { return address; }

    public final NLTransactionDetailsShipingTracking getTrackings() { return trackings; }
}
