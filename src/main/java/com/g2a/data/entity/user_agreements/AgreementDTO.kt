/*
 * One agreement as a code plus its text, both declared non-null.
 */
package com.g2a.data.entity.user_agreements

data class AgreementDTO(
    val code: String,
    val text: String,
)
