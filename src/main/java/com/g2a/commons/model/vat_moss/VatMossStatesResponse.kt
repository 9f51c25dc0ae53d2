/*
 * Wraps a nullable list of VatMossState entries, and each entry may also be null.
 */
package com.g2a.commons.model.vat_moss

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VatMossStatesResponse(
    val states: List<VatMossState?>?
): Parcelable
