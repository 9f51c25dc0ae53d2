/*
 * Holds details, a terms URL and a promotion end date for a section built as the BONUS_BOX type.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.QuateVelDetails
import java.util.Date

data class QuateVelCell(
    val componentId: String?,
    override val componentSection: String?,
    val termsAndConditionsUrl: String?,
    val componentUniqueId: String?,
    var backgroundColor: String?,
    val quateVelDetails: QuateVelDetails?,
    val promoEndDate: Date?
) : HorizonCell(ComponentTypes.BONUS_BOX.ordinal, componentId, componentSection) {
    /**
     * Reports BONUS_BOX, as passed to HorizonCell.
     */
    override fun getViewType(): Int = ComponentTypes.BONUS_BOX.ordinal
}
