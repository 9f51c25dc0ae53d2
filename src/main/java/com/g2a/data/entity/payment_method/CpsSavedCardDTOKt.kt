/*
 * Maps a saved-card DTO to CpsSavedCard field by field, keeping nulls.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.CpsSavedCard

fun CpsSavedCardDTO.toCpsSavedCard(): CpsSavedCard {
    return CpsSavedCard(
        id = id,
        last4 = last4,
        type = type
    )
}
