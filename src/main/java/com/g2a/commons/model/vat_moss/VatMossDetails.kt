/*
 * Groups the state, rate, enabled flag and setup and expiration dates, all nullable and not
 * Parcelable.
 */
package com.g2a.commons.model.vat_moss

import java.util.Date

data class VatMossDetails(
    val state: VatMossState?,
    val isEnabled: Boolean?,
    val rate: VatMossRate?,
    val setupDate: Date?,
    val expirationDate: Date?
)
