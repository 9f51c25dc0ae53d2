package com.g2a.commons.model.horizon

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Static data of a happy-hours section, read from the section's JSON with Gson. Each item holds
 * the deals of one happy-hours campaign.
 */
data class HorizonHappyHours(
    val items: List<HappyHours>?
) {

    data class HappyHours(
        val deals: List<HappyHoursDeal>?
    )

    /**
     * One deal; status is "upcoming" before startDate and "active" until endDate. It travels to
     * the happy-hours dialog as a parcel, with the reminder flag the cells set.
     */
    @Parcelize
    data class HappyHoursDeal(
        val id: String?,
        val status: String?,
        val startDate: Date?,
        val endDate: Date?,
        val productId: String?,
        val offerId: String?,
        val productName: String?,
        val verticalProductImageUrl: String?,
        val discountToken: String?,
        val pricing: Pricing?,
        val stockLimit: Int?,
        val stockAvailable: Int?,
        val outOfStock: Boolean?,
        val layout: Layout?,
        var isReminderSet: Boolean = false
    ) : Parcelable

    @Parcelize
    data class Pricing(
        val price: Float?,
        val maxPrice: Float?,
        val currency: String?,
        val discountPercent: Int?
    ) : Parcelable

    @Parcelize
    data class Layout(
        val backgroundImage: String?
    ) : Parcelable
}
