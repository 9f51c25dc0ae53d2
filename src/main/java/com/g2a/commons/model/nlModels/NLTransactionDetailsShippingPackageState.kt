/*
 * Package shipping states; Gson matches each constant by its @SerializedName string and yields
 * null for unlisted strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class NLTransactionDetailsShippingPackageState {
    @SerializedName("waiting_for_dispatch")
    SHIPPING_WAITING_FOR_DISPATCH,

    @SerializedName("shipped")
    SHIPPING_SHIPPED,

    @SerializedName("delivered")
    SHIPPING_DELIVERED
}
