/*
 * Holds a section of bundle items with titles in two forms; the bundle list itself may be null.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.HorizonBundleItem

data class BundlesCell(
    val componentId: String?,
    override val componentSection: String?,
    val componentName: String?,
    val componentUniqueId: String?,
    var backgroundColor: String?,
    val bundles: List<HorizonBundleItem>?,
    val sectionTitle: String?,
    val sectionTitleEnglish: String?
) : HorizonCell(ComponentTypes.BUNDLES.ordinal, componentId, componentSection) {
    /**
     * Matches the BUNDLES ordinal passed to the superclass.
     */
    override fun getViewType(): Int = ComponentTypes.BUNDLES.ordinal
}
