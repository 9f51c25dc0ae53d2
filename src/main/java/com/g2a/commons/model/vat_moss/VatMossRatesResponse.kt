/*
 * Wraps a nullable list of VatMossRate entries, and each entry may also be null.
 */
package com.g2a.commons.model.vat_moss

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VatMossRatesResponse(
    val rates: List<VatMossRate?>?
): Parcelable
