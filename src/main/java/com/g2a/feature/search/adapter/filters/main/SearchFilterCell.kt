/*
 * Sealed root of the filter cells, passing each subtype's id on to Cell.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.commons.cell.Cell

sealed class SearchFilterCell(
    internalId: Int
) : Cell(internalId)
