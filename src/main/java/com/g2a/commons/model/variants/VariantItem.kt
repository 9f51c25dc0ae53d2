/*
 * Holds an optional numeric id and its text value, parcelable through @Parcelize.
 */
package com.g2a.commons.model.variants

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantItem(
    val id: Int?,
    val value: String?
): Parcelable
