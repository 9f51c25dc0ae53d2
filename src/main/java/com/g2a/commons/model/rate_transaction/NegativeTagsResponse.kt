/*
 * Holds negative-feedback options as nested nullable records: tags with optional content settings
 * for text, yes/no buttons and key or platform requirements, plus platforms and two URLs. @Keep
 * stops code shrinking from removing or renaming these classes.
 */
package com.g2a.commons.model.rate_transaction

import androidx.annotation.Keep

@Keep
data class NegativeTagsResponse(
    val dashboardUrl: String?,
    val platforms: List<NegativePlatform>?,
    val supportCenterUrl: String?,
    val tags: List<NegativeTag>?
) {

    @Keep
    data class NegativeTag(
        val content: NegativeContent?,
        val id: Int?,
        val title: String?,
        var isSelected: Boolean = false
    ) {

        @Keep
        data class NegativeContent(
            val additionalDescription: String?,
            val buttonNo: Boolean?,
            val buttonYes: Boolean?,
            val buttonYesTitle: String?,
            val buttonYesUrl: String?,
            val keyDisplayed: Boolean?,
            val keyRequired: Boolean?,
            val platformRequired: Boolean?,
            val titleDescription: String?
        )
    }

    @Keep
    data class NegativePlatform(
        val guideUrl: String?,
        val id: Int?,
        val platformName: String?,
        val title: String?,
        var isSelected: Boolean = false,
    )
}
