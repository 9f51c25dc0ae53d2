/*
 * Request body for sending a question to a seller, combining the message with the offer, product
 * and user it concerns; the block comments group those fields.
 */
package com.g2a.new_layout.models.electronics

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only the values they have, by name.
 */
data class NLAskSellerRequest(
    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("message")
    val message: String? = null,

    /**
     * Offer details
     */
    @SerializedName("offerId")
    val offerId: String? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("productUrl")
    val productUrl: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    /**
     * User details
     */
    @SerializedName("userEmail")
    val userEmail: String? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("userId")
    val userId: String? = null
)
