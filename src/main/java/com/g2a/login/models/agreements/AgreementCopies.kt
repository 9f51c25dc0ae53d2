/*
 * Holds optional header, description and agreement strings; any of them may be null.
 */
package com.g2a.login.models.agreements

data class AgreementCopies(
    val header: String?,
    val description: String?,
    val agreement: String?
)
