/*
 * Holds the data for one plus-box cell in a horizon list and passes the PLUS_BOX ordinal,
 * component id and section up to HorizonCell.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonPlusBox
import com.g2a.commons.model.plus_box.PlusBoxViewType
import java.util.Date

data class PlusBoxCell(
    val componentId: String?,
    override val componentSection: String?,
    private val termsAndConditionsUrl: String?,
    val componentUniqueId: String?,
    private var backgroundColor: String?,
    val horizonPlusBox: HorizonPlusBox?,
    private val promoEndDate: Date?,
    val plusBoxViewType: PlusBoxViewType,
    var isReminderSet: Boolean,
    val sectionTitle: String?,
    val bannerUrl: String?,
    val numberOfSecondsToAdd: Long?,
) : HorizonCell(ComponentTypes.PLUS_BOX.ordinal, componentId, componentSection) {
    /**
     * Returns the same ordinal given to the HorizonCell constructor, so both view-type values
     * match; reordering ComponentTypes changes this number.
     */
    override fun getViewType(): Int = ComponentTypes.PLUS_BOX.ordinal
}
