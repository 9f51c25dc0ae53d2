/*
 * Wraps the image link of a product, which may be null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsTransactionItemProductImage(
    @SerializedName("url")
    val url: String?
)
