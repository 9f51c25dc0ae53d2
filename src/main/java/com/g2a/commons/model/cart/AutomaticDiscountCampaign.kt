/*
 * Bundles four nullable campaign condition records into one immutable value holder.
 */
package com.g2a.commons.model.cart

data class AutomaticDiscountCampaign(
    val productWrongCategory: ProductWrongCategory?,
    val minCartQty: MinCartQty?,
    val minCartValue: MinCartValue?,
    val endDateReached: EndDateReached?
)
