package com.g2a.commons.model.search

import android.os.Parcelable

import com.g2a.commons.model.search.filters.Filters

/**
 * Covariant T lets a Search of a Parcelable subtype be used as Search<Parcelable>.
 */
open class Search<out T : Parcelable>(
    open val newFilters: Filters?,
    open val numFound: Int,
    open val products: List<T>
)
