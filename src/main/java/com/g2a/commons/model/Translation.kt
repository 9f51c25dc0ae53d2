/*
 * Pairs a language with a translated value; @Parcelize makes it Parcelable, so it can travel in
 * Android Bundles.
 */
package com.g2a.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Translation(
    val language: String?,
    val value: String?
) : Parcelable
