/*
 * Gson model of a labelled, slugged group of filter tags, each tag carrying its own numeric value.
 */
package com.g2a.marketplace.models.filtering

import com.google.gson.annotations.SerializedName

data class TagGroup(

    @SerializedName("id")
    val id: Long,

    @SerializedName("label")
    val label: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("tags")
    val tags: List<Tag>

) {

    /**
     * Gson fills one of these from each item of the tags array.
     */
    data class Tag(

        @SerializedName("value")
        val value: Long,

        @SerializedName("label")
        val label: String,

        @SerializedName("slug")
        val slug: String
    )
}
