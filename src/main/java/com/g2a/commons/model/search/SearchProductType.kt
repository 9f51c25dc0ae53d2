package com.g2a.commons.model.search

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the lowercase JSON strings to these constants, and an unknown string becomes null.
 */
enum class SearchProductType {

    /**
     * Search product type digital.
     */
    @SerializedName("digital")
    DIGITAL,

    /**
     * Search product type physical.
     */
    @SerializedName("physical")
    PHYSICAL
}
