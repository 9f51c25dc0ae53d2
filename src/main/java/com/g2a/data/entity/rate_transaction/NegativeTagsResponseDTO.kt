/*
 * Holds the parsed JSON response for negative rating tags: two top-level links, a list of
 * platforms, and a list of tags whose nested content carries texts and button flags. Keys without
 * @SerializedName must match the property names exactly. Every field and list element is nullable,
 * so keys absent from the JSON stay null.
 */
package com.g2a.data.entity.rate_transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NegativeTagsResponseDTO(
    val dashboardUrl: String?,
    val platforms: List<NegativePlatformDTO?>?,
    @SerializedName("supportcenterUrl")
    val supportCenterUrl: String?,
    val tags: List<NegativeTagDTO?>?
) {
    /**
     * One platform entry, identified by id and carrying a guide link.
     */
    @Keep
    data class NegativePlatformDTO(
        val guideUrl: String?,
        val id: Int?,
        val platformName: String?,
        val title: String?
    )
    @Keep
    data class NegativeTagDTO(
        val content: NegativeContentDTO?,
        val id: Int?,
        val title: String?
    ) {
        /**
         * These flags and texts arrive under snake_case keys such as button_yes_url, so renaming a
         * property without its annotation does not change the key read.
         */
        @Keep
        data class NegativeContentDTO(
            @SerializedName("additional_description")
            val additionalDescription: String?,
            @SerializedName("button_no")
            val buttonNo: Boolean?,
            @SerializedName("button_yes")
            val buttonYes: Boolean?,
            @SerializedName("button_yes_title")
            val buttonYesTitle: String?,
            @SerializedName("button_yes_url")
            val buttonYesUrl: String?,
            @SerializedName("key_displayed")
            val keyDisplayed: Boolean?,
            @SerializedName("key_required")
            val keyRequired: Boolean?,
            @SerializedName("platform_required")
            val platformRequired: Boolean?,
            @SerializedName("title_description")
            val titleDescription: String?
        )
    }
}
