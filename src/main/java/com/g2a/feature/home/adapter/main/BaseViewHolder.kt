/*
 * Base for home view holders that bind a cell of type T and share one `HomeActions` callback.
 */
package com.g2a.feature.home.adapter.main

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.home.HomeActions

abstract class BaseViewHolder<T : Cell>(view: View, val callback: HomeActions) :
    CellViewHolder<T>(view)
