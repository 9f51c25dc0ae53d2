/*
 * Horizon cell for an image component, holding its URL and a mutable background color.
 */
package com.g2a.commons.horizon

data class ImageCell constructor(
    val imageUrl: String?,
    private val componentId: String?,
    override val componentSection: String?,
    private val componentUniqueId: String?,
    var backgroundColor: String?,

    ) : HorizonCell(ComponentTypes.IMAGE.ordinal, componentId, componentSection, null) {

    /**
     * Returns the same IMAGE ordinal given to the base constructor.
     */
    override fun getViewType(): Int = ComponentTypes.IMAGE.ordinal
}
