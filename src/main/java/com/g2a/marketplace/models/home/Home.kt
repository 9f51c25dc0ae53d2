/*
 * Gson maps the JSON data field to components, leaving null when absent.
 */
package com.g2a.marketplace.models.home

import com.g2a.marketplace.models.home.components.Component
import com.google.gson.annotations.SerializedName

data class Home(

    @SerializedName("data")
    val components: List<Component>?,
)
