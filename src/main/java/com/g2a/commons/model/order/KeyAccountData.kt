/*
 * Parcelable credential data tied to an order key, plus optional labelled extras.
 */
package com.g2a.commons.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyAccountData(
    val username: String?,
    val password: String?,
    val email: String?,
    val emailPassword: String?,
    val optionals: List<Optional?>?
) : Parcelable {

    /**
     * One labelled extra entry; both the list and its entries may be null.
     */
    @Parcelize
    data class Optional(
        val label: String?,
        val details: String?
    ) : Parcelable
}
