/*
 * Buyer contact fields, all nullable, read by Gson from an item's contact data.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsContact(
    @SerializedName("email") val email: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("name") val name: String?,
)
