/*
 * Carries whether the user confirmed the plus part of a preorder.
 */
package com.g2a.commons.model.payment_method

data class PreorderPlusRequest(
    val userConfirmed: Boolean
)
