/*
 * Gson-mapped seller of a cart item: id, name and an invoice-issuing flag, each of which may be
 * null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartAuctionSeller(
    @SerializedName("id")
    val id: String?,
    @SerializedName("issuesInvoices")
    val issuesInvoices: Boolean?,
    @SerializedName("name")
    val name: String?
)
