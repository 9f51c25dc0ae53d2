/*
 * Nullable header, description and agreement copy texts for user agreements.
 */
package com.g2a.data.entity.user_agreements

data class AgreementCopiesDTO(
    val header: String?,
    val description: String?,
    val agreement: String?,
)
