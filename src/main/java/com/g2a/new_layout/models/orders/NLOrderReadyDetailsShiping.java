/*
 * Holds the shipping address of an order. When the JSON omits "address", getAddress returns null.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsShiping {
   @SerializedName("address")
    public final NLOrderReadyDetailsShipingAddress address;

    public NLOrderReadyDetailsShiping(NLOrderReadyDetailsShipingAddress address) {
      super();
      this.address = address;
   }

    public final NLOrderReadyDetailsShipingAddress getAddress() {
      return this.address;
   }
}
