/*
 * Seller details in which every field is nullable, so absent JSON keys stay null.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartAuctionSeller(
    @SerializedName("id") val id: String?,
    @SerializedName("issuesInvoices") val issuesInvoices: Boolean?,
    @SerializedName("name") val name: String?
)
