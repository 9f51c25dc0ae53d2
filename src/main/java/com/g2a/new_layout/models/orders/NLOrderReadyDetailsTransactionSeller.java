/*
 * Seller identity for one transaction, holding the customer id and username as strings. It has the
 * same shape as NLOrderHistorySeller but is a distinct type, so converting between them means
 * copying field by field.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsTransactionSeller {
   @SerializedName("customerId")
    public final String customerId;
   @SerializedName("username")
    public final String username;

    public NLOrderReadyDetailsTransactionSeller(String customerId, String username) {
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
