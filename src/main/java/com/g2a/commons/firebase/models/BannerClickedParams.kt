/*
 * Banner-click event payload; the companion constants are banner names that callers can pass as
 * bannerName, so the same label is always sent.
 */
package com.g2a.commons.firebase.models

class BannerClickedParams(
    val bannerName: String,
    override val eventVersion: Float = 1.0f
) : BaseEventPayload(eventVersion) {

    companion object {
        const val BANNER = "Banner"
        const val PRODUCT_BANNER = "Product banner"
        const val PROMO_BANNER = "Promo banner"
        const val DEAL_OF_THE_DAY_BANNER = "DealOfTheDayBanner"
    }

}
