/*
 * Immutable model of one purchased line inside a transaction, read from JSON by its
 * @SerializedName keys. It holds the key count, the unit and line prices, the product description
 * and optional seller-contact data.
 */
package com.g2a.new_layout.models.orders;

import com.g2a.common.models.deserializers.SchrodingerFieldDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import t0.t.b.j;

public final class NLTransactionDetailsItem {
    @SerializedName("itemId")
    public final String itemId;
    @SerializedName("orderIncrementId")
    public final String orderIncrementId;
    /**
     * Count of keys bought in this line, as an int; no range is enforced here.
     */
    @SerializedName("purchasedKeys")
    public final int purchasedKeys;
    @SerializedName("itemPrice")
    public final double itemPrice;
    /**
     * Stored as received; the class never derives it from itemPrice times purchasedKeys.
     */
    @SerializedName("totalPrice")
    public final double totalPrice;
    @SerializedName("product")
    public final NLTransactionDetailsItemProduct product;
    @JsonAdapter(SchrodingerFieldDeserializer.class)
    @SerializedName("contactSellerData")
    public final NLTransactionDetailsContactData contactSellerData;

    /**
     * itemId, orderIncrementId and product are passed to j.e before assignment; contactSellerData
     * gets no such call and may be null.
     */
    public NLTransactionDetailsItem(String itemId, String orderIncrementId, int purchasedKeys,
                                    double itemPrice, double totalPrice,
                                    NLTransactionDetailsItemProduct product,
                                    NLTransactionDetailsContactData contactSellerData) {
        j.e(itemId, "itemId");
        j.e(orderIncrementId, "orderIncrementId");
        j.e(product, "product");
        this.itemId = itemId;
        this.orderIncrementId = orderIncrementId;
        this.purchasedKeys = purchasedKeys;
        this.itemPrice = itemPrice;
        this.totalPrice = totalPrice;
        this.product = product;
        this.contactSellerData = contactSellerData;
    }

    public final NLTransactionDetailsContactData getContactSellerData() { return this.contactSellerData; }

    public final String getItemId() { return this.itemId; }

    public final double getItemPrice() { return this.itemPrice; }

    public final String getOrderIncrementId() { return this.orderIncrementId; }

    public final NLTransactionDetailsItemProduct getProduct() { return this.product; }

    public final int getPurchasedKeys() { return this.purchasedKeys; }

    public final double getTotalPrice() { return this.totalPrice; }
}
