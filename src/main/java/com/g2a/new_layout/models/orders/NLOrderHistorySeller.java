/*
 * Seller identity (customer id and username) read from JSON. It has the same shape as
 * NLOrderReadyDetailsTransactionSeller but is a separate type, so the two are not interchangeable.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderHistorySeller {
   @SerializedName("customerId")
    public final String customerId;
   @SerializedName("username")
    public final String username;

    public NLOrderHistorySeller(String customerId, String username) {
      super();
      this.customerId = customerId;
      this.username = username;
   }

    public final String getCustomerId() {
      return this.customerId;
   }

    public final String getUsername() {
      return this.username;
   }
}
