/*
 * Gson-mapped user agreements payload with snake_case JSON keys.
 */
package com.g2a.data.entity.user_agreements

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument construction yields false and nulls.
 */
data class UserAgreementsDTO(
    @SerializedName("show_agreements")
    val showAgreements: Boolean = false,
    @SerializedName("agreements")
    val agreements: List<AgreementDTO>? = null,
    @SerializedName("user_agreements")
    val userAgreements: Set<AgreementDTO>? = null,
    @SerializedName("agreement_copies")
    val agreementCopies: AgreementCopiesDTO? = null
)
