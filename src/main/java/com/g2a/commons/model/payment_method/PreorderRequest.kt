/*
 * Combines preorder details, plus confirmation and an email into a single request.
 */
package com.g2a.commons.model.payment_method

data class PreorderRequest(
    val preorder: PreorderDetailsRequest,
    val plus: PreorderPlusRequest,
    val email: String
)
