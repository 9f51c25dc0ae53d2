/*
 * Carries the fields of one promotional banner as a home-list row with a fixed view type.
 */
package com.g2a.feature.home.adapter.main

import androidx.annotation.Keep
import com.g2a.commons.model.horizon.ComponentTypes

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
    override val componentId: String?,
    override val componentSection: String?,
    var componentUniqueId: String? = null
) : HomeCell(ComponentTypes.PROMO_BANNER.ordinal, componentId, componentSection) {
    override fun getViewType(): Int = ComponentTypes.PROMO_BANNER.ordinal
}
