/*
 * Holds a banner's image URL and deep link; the last two fields default to null.
 */
package com.g2a.commons.horizon

data class BannerCell(
    val imageUrl: String?,
    val deepLink: String?,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String? = null,
    var backgroundColor: String? = null
) : HorizonCell(
    viewType = ComponentTypes.BANNER.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {

    /**
     * Same BANNER ordinal given to HorizonCell.
     */
    override fun getViewType(): Int = ComponentTypes.BANNER.ordinal
}
