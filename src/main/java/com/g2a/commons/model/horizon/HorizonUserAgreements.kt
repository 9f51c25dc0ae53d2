/*
 * Holds the agreement flag and two agreement lists, each read by Gson from its snake_case JSON
 * key.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults are showAgreements false, though the type still admits null, and both lists empty.
 */
@Keep
data class HorizonUserAgreements(
    @SerializedName("show_agreements")
    val showAgreements: Boolean? = false,
    @SerializedName("agreements")
    val agreements: List<HorizonUserAgreement> = listOf(),
    @SerializedName("user_agreements")
    val userAgreements: List<HorizonUserAgreement> = listOf()
)
