/*
 * Holds a home section's slot columns as a nullable list of strings.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeSectionSlots(
    val columns: List<String>?
)
