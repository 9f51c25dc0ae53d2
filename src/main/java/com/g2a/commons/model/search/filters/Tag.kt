/*
 * A parcelable filter tag that holds its facets, and isCollapsed defaults to true, so each tag
 * starts collapsed.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Int?,
    val name: String?,
    val slug: String?,
    var facets: MutableList<Facet?>?,
    var isCollapsed: Boolean = true
) : Parcelable
