package com.g2a.commons.horizon

/**
 * Cell of the welcome discount code section: the code, its value and unit (e.g. "10" and "%"),
 * the categories it applies to and the terms link.
 */
class WelcomeDiscountCodeCell(
    val horizonSectionComponentId: String?,
    val horizonSectionId: String?,
    var backgroundColor: String?,
    val discountCode: String?,
    val discountValue: String?,
    val discountUnit: String?,
    val discountCategoriesName: String?,
    val termsAndConditionsUrl: String?
) : HorizonCell(ComponentTypes.WELCOME_DISCOUNT_CODE.ordinal, horizonSectionComponentId, horizonSectionId) {

    override fun getViewType(): Int = ComponentTypes.WELCOME_DISCOUNT_CODE.ordinal
}
