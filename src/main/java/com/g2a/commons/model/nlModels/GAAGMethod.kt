/*
 * Gson maps the JSON strings email and link onto these constants.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class GAAGMethod(val slug: String) {
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("link")
    LINK("link"),
}
