/*
 * Base for cart row holders: a typed CellViewHolder that also keeps the CartActions callback.
 */
package com.g2a.feature.cart.adapter.main

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.cart.CartActions

abstract class BaseViewHolder<T : Cell>(
    view: View,
    val callback: CartActions
) : CellViewHolder<T>(view)
