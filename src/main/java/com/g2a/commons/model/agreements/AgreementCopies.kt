/*
 * Groups three optional strings: header, description and agreement copy.
 */
package com.g2a.commons.model.agreements

data class AgreementCopies(
    val header: String?,
    val description: String?,
    val agreement: String?
)
