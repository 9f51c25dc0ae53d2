/*
 * Gson-mapped, parcelable cart item that carries an offer id, a context and a discount token, each
 * nullable because its JSON key may be absent.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxCartItemDTO(
    @SerializedName("offerId")
    val offerId: String?,
    @SerializedName("context")
    val context: String?,
    @SerializedName("discountToken")
    val discountToken: String?,
) : Parcelable
