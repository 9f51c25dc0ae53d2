/*
 * Holds a home banner's image URL and deep link, with an optional unique id, and passes the BANNER
 * type ordinal to `HomeCell`.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.horizon.ComponentTypes

data class BannerCell(
    val imageUrl: String?,
    val deepLink: String?,
    override val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId : String? = null
) : HomeCell(
    ComponentTypes.BANNER.ordinal,
    componentId = componentId,
    componentSection = componentSection,
)
