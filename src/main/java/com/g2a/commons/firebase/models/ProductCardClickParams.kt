/*
 * Product card click payload in which every data field may be null, so partial data can be sent.
 */
package com.g2a.commons.firebase.models

import androidx.annotation.Keep

@Keep
class ProductCardClickParams(
    val name: String?,
    val price: Double?,
    val position: Int?,
    val location: String?,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
