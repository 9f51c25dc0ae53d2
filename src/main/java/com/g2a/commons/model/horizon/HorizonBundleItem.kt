/*
 * Parcelable bundle of ProductUnibox products, with names and prices kept as strings;
 * toCartAddBundleItems reads its currencyCode, source and items to build a cart request.
 */
package com.g2a.commons.model.horizon

import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.unibox.ProductUnibox
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HorizonBundleItem(
    val id: String?,
    val name: String?,
    val publicName: String?,
    val price: String?,
    val basePrice: String?,
    val regularPrice: String?,
    val discountAmount: String?,
    val source: String?,
    val currencyCode: String?,
    val items: List<ProductUnibox>,
    val mainProductId: String?,
) : Parcelable
