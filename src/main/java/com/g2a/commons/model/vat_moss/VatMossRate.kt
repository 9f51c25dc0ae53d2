/*
 * Holds one rate entry's zip code, state, city and value, all as nullable strings.
 */
package com.g2a.commons.model.vat_moss

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VatMossRate(
    val zipCode: String?,
    val state: String?,
    val value: String?,
    val city: String?
): Parcelable
