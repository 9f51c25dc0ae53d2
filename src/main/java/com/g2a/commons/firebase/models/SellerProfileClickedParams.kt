/*
 * Holds the seller name, the seller id and the click location; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class SellerProfileClickedParams(
    val sellerName: String,
    val sellerId: String,
    val location: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
