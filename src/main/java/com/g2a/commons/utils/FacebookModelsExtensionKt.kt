/*
 * Turns a cart into a Bundle holding fb_num_items and a JSON fb_content list of catalog id,
 * quantity and base price. A null cart gives null.
 */
package com.g2a.commons.utils

import android.os.Bundle

import com.g2a.commons.model.cart.Cart
import com.google.gson.Gson

import timber.log.Timber

fun Cart?.toFacebookPurchaseAttributes(gson: Gson): Bundle? {
    if (this == null) return null
    var contentsJson: String? = null

    val contents = items.map {
        ContentItem(
            id = it.catalogId.toString(),
            quantity = it.quantity,
            itemPrice = it.price.basePrice
        )
    }
    // If serialization fails, the error is logged and fb_content stays null.
    try {
        contentsJson = gson.toJson(contents)
    } catch (ex: Exception) {
        Timber.e(ex)
    }

    return bundleOf(
        "fb_num_items" to cartSize,
        "fb_content" to contentsJson
    )
}
