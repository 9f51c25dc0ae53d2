/*
 * Holds one tier with its display label and benefit rows.
 */
package com.g2a.plus_feature.helper

import com.g2a.plus_feature.compose.InfoItem

data class PlusStatus(
    val type: PlusStatusType,
    val label: String,
    val listOfBenefits: List<InfoItem>
)
