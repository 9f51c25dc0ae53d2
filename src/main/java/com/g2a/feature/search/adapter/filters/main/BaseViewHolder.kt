/*
 * Base for filter view holders: extends CellViewHolder for cell type T and exposes the shared
 * FilterActions callback to subclasses.
 */
package com.g2a.feature.search.adapter.filters.main

import android.view.View

import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.search.FilterActions

abstract class BaseViewHolder<T : Cell>(
    view: View,
    val callback: FilterActions
) : CellViewHolder<T>(view)
