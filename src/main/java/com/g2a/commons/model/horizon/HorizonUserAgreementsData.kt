/*
 * Wraps the agreements object under the "agreements" key; it is null when unset.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonUserAgreementsData(
    @SerializedName("agreements")
    val agreements: HorizonUserAgreements? = null
)
