/*
 * A single line item of an order history entry, read from JSON through Gson. It records the item
 * type, the key counts, the unit and total prices as doubles, the nested
 * NLOrderHistoryItemProduct, a rating flag and an auction id.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public final class NLOrderHistoryItem {
   @SerializedName("itemId")
    public final String itemId;
   @SerializedName("type")
    public final NLOrderItemType type;
   /**
    * purchasedKeys and availableKeys are independent ints taken from the JSON. Nothing here checks
    * that the available count stays within the purchased count.
    */
   @SerializedName("purchasedKeys")
   public final int purchasedKeys;
   @SerializedName("availableKeys")
   public final int availableKeys;
   @SerializedName("itemPrice")
   public final double itemPrice;
   /**
    * totalPrice is read as sent, not computed from itemPrice and purchasedKeys. For example, 2
    * keys at 9.99 are not forced to give 19.98 here.
    */
   @SerializedName("totalPrice")
   public final double totalPrice;
   @SerializedName("product")
    public final NLOrderHistoryItemProduct product;
   @SerializedName("ratingAvailability")
   public final boolean ratingAvailability;
   @SerializedName("auctionId")
   public final long auctionId;

    public NLOrderHistoryItem(String itemId, NLOrderItemType type, int purchasedKeys, int availableKeys, double itemPrice, double totalPrice, NLOrderHistoryItemProduct product, boolean ratingAvailability, long auctionId) {
      super();
      this.itemId = itemId;
      this.type = type;
      this.purchasedKeys = purchasedKeys;
      this.availableKeys = availableKeys;
      this.itemPrice = itemPrice;
      this.totalPrice = totalPrice;
      this.product = product;
      this.ratingAvailability = ratingAvailability;
      this.auctionId = auctionId;
   }

    public final long getAuctionId() {
      return this.auctionId;
   }

    public final int getAvailableKeys() {
      return this.availableKeys;
   }

    public final String getItemId() {
      return this.itemId;
   }

    public final double getItemPrice() {
      return this.itemPrice;
   }

    public final NLOrderHistoryItemProduct getProduct() {
      return this.product;
   }

    public final int getPurchasedKeys() {
      return this.purchasedKeys;
   }

    public final boolean getRatingAvailability() {
      return this.ratingAvailability;
   }

    public final double getTotalPrice() {
      return this.totalPrice;
   }

    public final NLOrderItemType getType() {
      return this.type;
   }
}
