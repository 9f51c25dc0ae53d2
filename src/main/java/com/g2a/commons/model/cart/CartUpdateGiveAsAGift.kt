/*
 * Request naming one cart item with its gift option, or a flag disabling it; cart UUID may be
 * null.
 */
package com.g2a.commons.model.cart

import com.g2a.commons.model.nlModels.GAAG

data class CartUpdateGiveAsAGift(
    val cartUuid: String?,
    val itemId: String,
    val giveAsAGift: GAAG?,
    val disableGiveAsAGift: Boolean? = null
) : CartRequest()
