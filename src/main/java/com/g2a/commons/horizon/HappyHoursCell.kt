/*
 * Holds one happy-hours item as a Horizon list cell, with its component identifiers, view type and
 * an optional background color. type, componentId and componentSection go up to HorizonCell, while
 * componentUniqueId stays here and the parent gets its default. equals and hashCode are written by
 * hand over the same six properties, so cells that compare equal also hash equally.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonHappyHours

class HappyHoursCell(
    val happyHoursDetails: HorizonHappyHours.HappyHours,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String? = null,
    val type: Int,
    /**
     * Background color to display for the item, if any
     */
    var backgroundColor: String? = null
) : HorizonCell(type, componentId, componentSection) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HappyHoursCell) return false

        if (happyHoursDetails != other.happyHoursDetails) return false
        if (componentId != other.componentId) return false
        if (componentSection != other.componentSection) return false
        if (componentUniqueId != other.componentUniqueId) return false
        if (type != other.type) return false
        // backgroundColor is a var and takes part here and in hashCode, so setting it changes the
        // cell's equality and hash.
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = happyHoursDetails.hashCode()
        result = 31 * result + (componentId?.hashCode() ?: 0)
        result = 31 * result + (componentSection?.hashCode() ?: 0)
        result = 31 * result + (componentUniqueId?.hashCode() ?: 0)
        // type is added as its raw Int value and each null field adds 0, so with all optional
        // fields null the result is 31^5 times the details hash plus 31 times type, wrapping on
        // Int overflow.
        result = 31 * result + type
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HappyHoursCell(happyHoursDetails=$happyHoursDetails, componentId=$componentId, " +
            "componentSection=$componentSection, componentUniqueId=$componentUniqueId, type=$type, " +
            "backgroundColor=$backgroundColor)"
    }

    /**
     * Reports the constructor's type, the same value handed to HorizonCell.
     */
    override fun getViewType(): Int {
        return type
    }
}
