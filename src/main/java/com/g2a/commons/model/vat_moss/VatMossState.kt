/*
 * Holds state, name and maxTaxValue as nullable strings, and can be passed as a Parcelable.
 */
package com.g2a.commons.model.vat_moss

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VatMossState(
    val state: String?,
    val name: String?,
    val maxTaxValue: String?
): Parcelable
