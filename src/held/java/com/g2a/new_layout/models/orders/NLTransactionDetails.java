/*
 * Immutable model of one transaction's details, filled from the JSON keys named by each field's
 * @SerializedName. It groups per-item lines (NLTransactionDetailsItem), an optional shipping
 * block, cashback and seller data under one transaction id and order id. All fields are final and
 * set once in the constructor, and the getters only return them, so an instance does not change
 * after it is built.
 */
package com.g2a.new_layout.models.orders;

import com.g2a.common.models.MagentoDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import t0.t.b.j;

public final class NLTransactionDetails {
    @SerializedName("transactionUuid")
    public final String transactionUuid;
    @SerializedName("orderId")
    public final String orderId;
    @SerializedName("createdAt")
    public final MagentoDate createdAt;
    @SerializedName("status")
    public final NLOrderHistoryStatusEnum status;
    @SerializedName("currency")
    public final String currency;
    @SerializedName("shipping")
    public final NLTransactionDetailsShipping shipping;
    @SerializedName("items")
    public final List<NLTransactionDetailsItem> items;
    @SerializedName("cashback")
    public final NLOrderDetailsCashback cashback;
    /**
     * Order-level total, kept as given; nothing here sums it from the items' totalPrice values.
     */
    @SerializedName("totalPrice")
    public final double totalPrice;
    @SerializedName("seller")
    public final NLOrderHistorySeller seller;

    /**
     * Only transactionUuid, orderId, currency and items are handed to j.e before assignment.
     * createdAt, status, shipping, cashback and seller are stored with no call, so callers of
     * getStatus, getShipping and the others must be ready for null.
     */
    public NLTransactionDetails(String transactionUuid, String orderId, MagentoDate createdAt,
                                NLOrderHistoryStatusEnum status, String currency, NLTransactionDetailsShipping shipping,
                                List<NLTransactionDetailsItem> items, NLOrderDetailsCashback cashback,
                                double totalPrice, NLOrderHistorySeller seller) {
        j.e(transactionUuid, "transactionUuid");
        j.e(orderId, "orderId");
        j.e(currency, "currency");
        j.e(items, "items");
        this.transactionUuid = transactionUuid;
        this.orderId = orderId;
        this.createdAt = createdAt;
        this.status = status;
        this.currency = currency;
        this.shipping = shipping;
        // The list reference is kept as passed, not copied, so later changes to that list show
        // through getItems.
        this.items = items;
        this.cashback = cashback;
        this.totalPrice = totalPrice;
        this.seller = seller;
    }

    public final NLOrderDetailsCashback getCashback() { return this.cashback; }

    public final MagentoDate getCreatedAt() { return this.createdAt; }

    public final String getCurrency() { return this.currency; }

    public final List<NLTransactionDetailsItem> getItems() { return this.items; }

    public final String getOrderId() { return this.orderId; }

    public final NLOrderHistorySeller getSeller() { return this.seller; }

    public final NLTransactionDetailsShipping getShipping() { return this.shipping; }

    public final NLOrderHistoryStatusEnum getStatus() { return this.status; }

    public final double getTotalPrice() { return this.totalPrice; }

    public final String getTransactionUuid() { return this.transactionUuid; }
}
