/*
 * Pairs an agreement code with its text; equality compares both fields.
 */
package com.g2a.login.models.agreements

data class Agreement(
    val code: String,
    val text: String,
)
