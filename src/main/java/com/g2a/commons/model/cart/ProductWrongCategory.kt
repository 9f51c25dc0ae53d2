/*
 * Wraps optional ProductWrongCategoryParams, which hold the list of ExpectedCategory entries.
 */
package com.g2a.commons.model.cart

data class ProductWrongCategory(
    val params: ProductWrongCategoryParams?,
)
