/*
 * Details of one order read from JSON through Gson, forming the root of a tree. price holds
 * NLOrderReadyDetailsPrice strings, shipping wraps an NLOrderReadyDetailsShipingAddress, each
 * transaction groups items under one seller, and cashback holds NLOrderDetailsCashback. Gson sets
 * the final fields reflectively, and the constructor only serves code that builds an instance
 * directly. Any nested object or list missing from the JSON is null.
 */
package com.g2a.new_layout.models.orders;

import com.g2a.commons.model.MagentoDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NLOrderReadyDetails {
   @SerializedName("orderIncrementId")
    public final String orderIncrementId;
   @SerializedName("createdAt")
    public final MagentoDate createdAt;
   @SerializedName("currency")
    public final String currency;
   /**
    * itemsTotal is a primitive int read as sent, not computed from the transactions' item lists.
    * If the JSON omits it, the value is 0 even when items are present.
    */
   @SerializedName("itemsTotal")
   public final int itemsTotal;
   @SerializedName("price")
    public final NLOrderReadyDetailsPrice price;
   @SerializedName("email")
    public final String email;
   @SerializedName("shipping")
    public final NLOrderReadyDetailsShiping shipping;
   /**
    * transactions is stored by reference and may be null. Items can only be reached through each
    * transaction's own list.
    */
   @SerializedName("transactions")
    public final List<NLOrderReadyDetailsTransaction> transactions;
   @SerializedName("cashback")
    public final NLOrderDetailsCashback cashback;

    public NLOrderReadyDetails(String orderIncrementId, MagentoDate createdAt, String currency, int itemsTotal, NLOrderReadyDetailsPrice price, String email, NLOrderReadyDetailsShiping shipping, List<NLOrderReadyDetailsTransaction> transactions, NLOrderDetailsCashback cashback) {
      super();
      this.orderIncrementId = orderIncrementId;
      this.createdAt = createdAt;
      this.currency = currency;
      this.itemsTotal = itemsTotal;
      this.price = price;
      this.email = email;
      this.shipping = shipping;
      this.transactions = transactions;
      this.cashback = cashback;
   }

    public final NLOrderDetailsCashback getCashback() {
      return this.cashback;
   }

    public final MagentoDate getCreatedAt() {
      return this.createdAt;
   }

    public final String getCurrency() {
      return this.currency;
   }

    public final String getEmail() {
      return this.email;
   }

    public final int getItemsTotal() {
      return this.itemsTotal;
   }

    public final String getOrderIncrementId() {
      return this.orderIncrementId;
   }

    public final NLOrderReadyDetailsPrice getPrice() {
      return this.price;
   }

    public final NLOrderReadyDetailsShiping getShipping() {
      return this.shipping;
   }

    public final List<NLOrderReadyDetailsTransaction> getTransactions() {
      return this.transactions;
   }
}
