/*
 * Plain Gson model of four nullable strings. Unlike the Min* classes, it is not Parcelable.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLBundle(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("publicName")
    val publicName: String?,

    @SerializedName("description")
    val description: String?
)
