/*
 * Holds a discount code with its category text, terms URL and mutable background colour;
 * componentId is private, only passed on to the superclass.
 */
package com.g2a.commons.horizon

data class DiscountCodeCell(
    private val componentId: String?,
    override val componentSection: String?,
    var backgroundColor: String?,
    val discountCategories: String?,
    val discountCode: String?,
    val termsAndConditionsUrl:String?
) : HorizonCell(
    viewType = ComponentTypes.DISCOUNT_CODE.ordinal,
    componentId = componentId,
    componentSection = componentSection,
    componentUniqueId = null
) {
    /**
     * The DISCOUNT_CODE ordinal, 20.
     */
    override fun getViewType(): Int = ComponentTypes.DISCOUNT_CODE.ordinal
}
