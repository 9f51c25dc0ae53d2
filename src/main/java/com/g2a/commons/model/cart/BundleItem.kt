package com.g2a.commons.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An item of the bundle
 *
 * @property catalogId ID of the product.
 * @property imageUrl Value for product image URL.
 * @property type Type of the item.
 */
@Parcelize
public data class BundleItem(
    val catalogId: Long,
    val imageUrl: String?,
    val type: String,
) : Parcelable
