/*
 * Three package states, each bound by @SerializedName to the lowercase string Gson reads and
 * writes for it.
 */
package com.g2a.new_layout.models.orders;

import com.google.gson.annotations.SerializedName;

public enum NLTransactionDetailsShippingPackageState {
    @SerializedName("waiting_for_dispatch") SHIPPING_WAITING_FOR_DISPATCH,
    @SerializedName("shipped") SHIPPING_SHIPPED,
    @SerializedName("delivered") SHIPPING_DELIVERED
}
