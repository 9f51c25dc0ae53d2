/*
 * Pairs an agreement's code with the text shown for it.
 */
package com.g2a.commons.model.agreements

data class Agreement(
    val code: String,
    val text: String
)
