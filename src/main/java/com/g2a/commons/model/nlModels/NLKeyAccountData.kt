/*
 * Holds account credentials and eSIM activation details that Gson reads from the JSON fields named
 * in the annotations. Every field is nullable, so callers must handle absent values.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLKeyAccountData(
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("emailPassword")
    val emailPassword: String?,
    @SerializedName("optional")
    val optionals: List<Optional>?,
    @SerializedName("esimUUID")
    val esimUUID: String?,
    @SerializedName("activationCode")
    val activationCode: String?,
    @SerializedName("appleUniversalLink")
    val appleUniversalLink: String?
) {
    /**
     * A label-and-details pair; Gson reads the list from the JSON array "optional", not
     * "optionals".
     */
    data class Optional(
        @SerializedName("label")
        val label: String?,
        @SerializedName("details")
        val details: String?
    )

}
