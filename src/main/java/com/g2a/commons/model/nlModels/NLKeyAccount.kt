/*
 * Carries the account details attached to a key; every field is nullable, so a JSON object lacking
 * an entry yields null there.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLKeyAccount(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: NLKeyAccountData?,
    @SerializedName("esimUUID") val esimUUID: String?,
    @SerializedName("activationCode") val activationCode: String?,
    @SerializedName("appleUniversalLink") val appleUniversalLink: String?,
)
