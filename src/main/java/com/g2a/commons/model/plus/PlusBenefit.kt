/*
 * Holds one benefit's read-only data: a required id plus nullable text, price, image, stock and
 * catalog fields. elementDisplaySize is a plain String, so nothing here ties it to an enum.
 */
package com.g2a.commons.model.plus

import com.g2a.commons.model.Price

class PlusBenefit(
    val id: Long,
    val displayName: String?,
    val description: String?,
    val link: String?,
    val benefitType: String?,
    val value: String?,
    val discount: String?,
    val displaySubtitle: String?,
    val priceNetto: Price?,
    val promoCode: String?,
    val outOfStock: Boolean?,
    val backgroundImage: String?,
    val productBackgroundImage: String?,
    val logoImage: String?,
    val elementDisplaySize: String?,
    val catalogId: Long?
)
