/*
 * One transaction within an order, holding its id, the seller and the items bought from that
 * seller.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NLOrderReadyDetailsTransaction {
   @SerializedName("transactionId")
    public final String transactionId;
   @SerializedName("seller")
    public final NLOrderReadyDetailsTransactionSeller seller;
   /**
    * items holds the list that was passed in or deserialized, without copying it. It is null when
    * the JSON has no "items" key, so check for null before iterating.
    */
   @SerializedName("items")
    public final List<NLOrderReadyDetailsTransactionItem> items;

    public NLOrderReadyDetailsTransaction(String transactionId, NLOrderReadyDetailsTransactionSeller seller, List<NLOrderReadyDetailsTransactionItem> items) {
      super();
      this.transactionId = transactionId;
      this.seller = seller;
      this.items = items;
   }

    public final List<NLOrderReadyDetailsTransactionItem> getItems() {
      return this.items;
   }

    public final NLOrderReadyDetailsTransactionSeller getSeller() {
      return this.seller;
   }

    public final String getTransactionId() {
      return this.transactionId;
   }
}
