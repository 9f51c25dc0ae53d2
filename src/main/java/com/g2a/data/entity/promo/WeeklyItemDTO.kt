/*
 * Describes one weekly promo item as a Parcelable DTO so it can travel in Android bundles. Only id
 * and catalogId are non-null.
 */
package com.g2a.data.entity.promo

import android.os.Parcelable
import com.g2a.commons.model.promo.WeeklyItem
import com.g2a.data.entity.seller.SellerDTO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel read and write code from these constructor properties, so changing
 * them changes the parcel layout.
 */
@Parcelize
data class WeeklyItemDTO(
    val id: Long,
    val catalogId: Long,
    val name: String?,
    val image: String?,
    val platform: Int?,
    val region: String?,
    val type: String?,
    val inStock: Boolean?,
    val offerId: String?,
    val isPreorder: Boolean?,
    val productType: String?,
    val user: SellerDTO?,
    val activationInstructionUrl: String?,
    val currency: String?,
    val displayDiscount: WeeklyItem.Discount?,
) : Parcelable
