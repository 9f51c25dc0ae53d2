/*
 * Gives a CartItemContextEnum constant's name in lowercase; Locale.ROOT keeps the result the same
 * whatever the device locale.
 */
package com.g2a.new_layout.models.cart

import java.util.Locale

fun CartItemContextEnum.getContextInString()=this.name.lowercase(Locale.ROOT)
