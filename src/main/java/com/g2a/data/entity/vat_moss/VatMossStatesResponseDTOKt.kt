/*
 * Maps a state transfer object to the commons model, copying each field unchanged.
 */
@file:JvmName("VatMossStatesResponseDTOKt")

package com.g2a.data.entity.vat_moss

import com.g2a.commons.model.vat_moss.VatMossState

fun VatMossStateDTO.toVatMossState() = VatMossState(state, name, maxTaxValue)
