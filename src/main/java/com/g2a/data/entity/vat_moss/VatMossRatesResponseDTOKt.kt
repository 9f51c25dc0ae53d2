/*
 * Maps rate transfer objects to the commons model, passing fields unchanged and keeping a null
 * list or null entries as null.
 */
@file:JvmName("VatMossRatesResponseDTOKt")

package com.g2a.data.entity.vat_moss

import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossRatesResponse

fun VatMossRateDTO.toVatMossRate() = VatMossRate(zipCode, state, value, city)

fun VatMossRatesResponseDTO.toVatMossRatesResponse() = VatMossRatesResponse(
    rates = rates?.map { it?.toVatMossRate() }
)
