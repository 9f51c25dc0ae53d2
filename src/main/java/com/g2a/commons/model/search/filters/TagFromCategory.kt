/*
 * A parcelable holder for one nullable tag id taken from a category.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagFromCategory(
    val id: Int?,
) : Parcelable
