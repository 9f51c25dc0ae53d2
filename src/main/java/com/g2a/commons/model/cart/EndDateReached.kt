/*
 * Wraps a nullable parameters object for the end-date campaign condition.
 */
package com.g2a.commons.model.cart

data class EndDateReached(
    val params: EndDateReachedParams?
)
