/*
 * One order entry in the order history, read from JSON through Gson. items holds
 * NLOrderHistoryItem entries, payment holds the string-valued NLOrderHistoryPayment breakdown, and
 * status is an NLOrderHistoryStatusEnum. Gson fills the final fields reflectively, so the
 * constructor runs only when code builds an instance by hand.
 */
package com.g2a.new_layout.models.orders;

import com.g2a.commons.model.MagentoDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NLOrderHistory {
   @SerializedName("transactionUuid")
    public final String transactionUuid;
   @SerializedName("orderId")
    public final String orderId;
   @SerializedName("currency")
    public final String currency;
   @SerializedName("isCancelable")
   public final boolean isCancelable;
   @SerializedName("status")
    public final NLOrderHistoryStatusEnum status;
   @SerializedName("createdAt")
    public final MagentoDate createdAt;
   @SerializedName("payment")
    public final NLOrderHistoryPayment payment;
   /**
    * The constructor stores the list reference without copying it, so changes to the list passed
    * in also show through getItems.
    */
   @SerializedName("items")
    public final List<NLOrderHistoryItem> items;
   @SerializedName("totalPrice")
   public final double totalPrice;

    public NLOrderHistory(String transactionUuid, String orderId, String currency, boolean isCancelable, NLOrderHistoryStatusEnum status, MagentoDate createdAt, NLOrderHistoryPayment payment, List<NLOrderHistoryItem> items, double totalPrice) {
      super();
      this.transactionUuid = transactionUuid;
      this.orderId = orderId;
      this.currency = currency;
      this.isCancelable = isCancelable;
      this.status = status;
      this.createdAt = createdAt;
      this.payment = payment;
      this.items = items;
      this.totalPrice = totalPrice;
   }

    public final MagentoDate getCreatedAt() {
      return this.createdAt;
   }

    public final String getCurrency() {
      return this.currency;
   }

    public final List<NLOrderHistoryItem> getItems() {
      return this.items;
   }

    public final String getOrderId() {
      return this.orderId;
   }

    public final NLOrderHistoryPayment getPayment() {
      return this.payment;
   }

    public final NLOrderHistoryStatusEnum getStatus() {
      return this.status;
   }

    public final double getTotalPrice() {
      return this.totalPrice;
   }

    public final String getTransactionUuid() {
      return this.transactionUuid;
   }

    public final boolean isCancelable() {
      return this.isCancelable;
   }
}
