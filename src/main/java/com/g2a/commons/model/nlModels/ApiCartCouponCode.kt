/*
 * Wraps a single optional coupon code string for JSON serialization with Gson.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartCouponCode(
    @SerializedName("couponCode") val couponCode: String? = null
)
