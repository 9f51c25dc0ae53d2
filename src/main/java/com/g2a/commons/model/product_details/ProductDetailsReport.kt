/*
 * Holds a catalog id plus optional product details; every field except the id defaults to null.
 */
package com.g2a.commons.model.product_details

import android.os.Parcelable
import com.g2a.commons.model.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailsReport(
    val catalogId: Long,
    val name: String? = null,
    val type: String? = null,
    val category: String? = null,
    val platform: String? = null,
    val slug: String? = null,
    val sku: String? = null,
    val image: String? = null,
    var retailPrice: Price? = null,
) : Parcelable
