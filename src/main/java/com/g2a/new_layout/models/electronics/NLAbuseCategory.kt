/*
 * Gson model of an abuse category with an id, a name, and created and modified values, all kept as
 * nullable strings.
 */
package com.g2a.new_layout.models.electronics

import com.google.gson.annotations.SerializedName

data class NLAbuseCategory(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("modified")
    val modified: String?
)
