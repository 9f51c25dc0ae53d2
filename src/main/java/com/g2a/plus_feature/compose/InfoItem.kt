package com.g2a.plus_feature.compose

import androidx.annotation.DrawableRes

/**
 * One benefit row of a Plus card: its icon and its text.
 */
data class InfoItem(
    @DrawableRes val icon: Int,
    val text: String
)
