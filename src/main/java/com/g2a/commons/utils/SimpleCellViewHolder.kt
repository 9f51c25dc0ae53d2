package com.g2a.commons.utils

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellActionListener
import com.g2a.commons.cell.CellViewHolder

/**
 * Extension of [CellViewHolder] which holds a [CellActionListener] for communication between a
 * Fragment/Activity and its contained view holders.
 *
 * @param T - represents a type that extends [com.g2a.commons.cell.Cell]
 * @param E - represents the enum type of actions passed to [com.g2a.commons.cell.CellActionListener]
 */
abstract class SimpleCellViewHolder<T : Cell, E : Enum<E>>(
    itemView: View,
    private val callback: CellActionListener<E>
) : CellViewHolder<T>(itemView)
