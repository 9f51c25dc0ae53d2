/*
 * One bought item within a transaction, read from JSON through Gson. It has the same type and key
 * counts as NLOrderHistoryItem, but it carries prices as strings. In place of rating and auction
 * data, it adds a link to activation instructions.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderReadyDetailsTransactionItem {
   @SerializedName("itemId")
    public final String itemId;
   @SerializedName("type")
    public final NLOrderItemType type;
   /**
    * purchasedKeys and availableKeys read as 0 when absent, which cannot be told apart from a real
    * zero.
    */
   @SerializedName("purchasedKeys")
   public final int purchasedKeys;
   @SerializedName("availableKeys")
   public final int availableKeys;
   /**
    * itemPrice and totalPrice are strings here, while NLOrderHistoryItem holds doubles. Code that
    * handles both types must parse these first, for example "4.99" to 4.99.
    */
   @SerializedName("itemPrice")
    public final String itemPrice;
   @SerializedName("totalPrice")
    public final String totalPrice;
   @SerializedName("product")
    public final NLOrderReadyDetailsTransactionItemProduct product;
   /**
    * activationInstructionUrl is null when the JSON omits it.
    */
   @SerializedName("activationInstructionUrl")
    public final String activationInstructionUrl;

    public NLOrderReadyDetailsTransactionItem(String itemId, NLOrderItemType type, int purchasedKeys, int availableKeys, String itemPrice, String totalPrice, NLOrderReadyDetailsTransactionItemProduct product, String activationInstructionUrl) {
      super();
      this.itemId = itemId;
      this.type = type;
      this.purchasedKeys = purchasedKeys;
      this.availableKeys = availableKeys;
      this.itemPrice = itemPrice;
      this.totalPrice = totalPrice;
      this.product = product;
      this.activationInstructionUrl = activationInstructionUrl;
   }

    public final String getActivationInstructionUrl() {
      return this.activationInstructionUrl;
   }

    public final int getAvailableKeys() {
      return this.availableKeys;
   }

    public final String getItemId() {
      return this.itemId;
   }

    public final String getItemPrice() {
      return this.itemPrice;
   }

    public final NLOrderReadyDetailsTransactionItemProduct getProduct() {
      return this.product;
   }

    public final int getPurchasedKeys() {
      return this.purchasedKeys;
   }

    public final String getTotalPrice() {
      return this.totalPrice;
   }

    public final NLOrderItemType getType() {
      return this.type;
   }
}
