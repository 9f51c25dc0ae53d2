/*
 * Sealed base, so cart requests form a closed set of subclasses.
 */
package com.g2a.commons.model.cart

sealed class CartRequest
