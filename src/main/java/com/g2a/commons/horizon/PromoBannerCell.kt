/*
 * Describes a promo banner as nullable strings and a group list, with the PROMO_BANNER ordinal as
 * its view type.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class PromoBannerCell(
    val id: String?,
    val title: String?,
    val description: String?,
    val name: String?,
    val url: String?,
    val slug: String?,
    val startDate: String?,
    val endDate: String?,
    val lastModified: String?,
    val groups: List<String>?,
    val imageMobile: String?,
    val componentId: String?,
    override val componentSection: String?,
    var componentUniqueId: String? = null,
    var backgroundColor: String? = null,
) : HorizonCell(
    viewType = ComponentTypes.PROMO_BANNER.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {
    /**
     * Ordinal values shift if ComponentTypes is reordered.
     */
    override fun getViewType(): Int = ComponentTypes.PROMO_BANNER.ordinal
}
