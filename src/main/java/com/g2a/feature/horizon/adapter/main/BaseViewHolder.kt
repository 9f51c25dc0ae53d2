/*
 * Base for horizon view holders that adds the shared HorizonActions callback to CellViewHolder.
 */
package com.g2a.feature.horizon.adapter.main

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.commons.horizon.HorizonActions

abstract class BaseViewHolder<T : Cell>(
    view: View,
    val callback: HorizonActions
) : CellViewHolder<T>(view)
