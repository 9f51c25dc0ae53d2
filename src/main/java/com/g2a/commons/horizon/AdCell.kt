/*
 * Holds an ad entry's AdView list, identifiers and mutable background color; its reported view
 * type comes from the constructor.
 */
package com.g2a.commons.horizon

import com.google.android.gms.ads.AdView

data class AdCell(
    val isLarge: Boolean,
    val adId: String,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String?,
    private val type: Int,
    var backgroundColor: String?,
    val adList: List<AdView>
) : HorizonCell(
    viewType = ComponentTypes.AD.ordinal,
    componentId = componentId,
    componentSection = componentSection
) {

    /**
     * Reports type, not the AD ordinal passed to HorizonCell.
     */
    override fun getViewType(): Int = type

}
