/*
 * Seller shown for a cart item. @Parcelize makes it Parcelable, so it can be passed in Android
 * Bundles; both uuid forms may be null.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemSeller(
    val uuid: String?,
    val encodedUuid: String?,
    val name: String,
    val issuesInvoices: Boolean
) : Parcelable
