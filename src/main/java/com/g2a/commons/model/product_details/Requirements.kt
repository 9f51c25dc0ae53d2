/*
 * Pairs an integer title with a list of detail strings, Parcelable.
 */
package com.g2a.commons.model.product_details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Requirements(val title: Int, val details: List<String>) : Parcelable
