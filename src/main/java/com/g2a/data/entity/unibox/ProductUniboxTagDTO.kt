/*
 * Nullable tag data for a unibox product, made Parcelable through the Parcelize plugin.
 */
package com.g2a.data.entity.unibox

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductUniboxTagDTO(
    val icon: String?,
    val name: String?,
    val code: String?,
    val value: String?
) : Parcelable
