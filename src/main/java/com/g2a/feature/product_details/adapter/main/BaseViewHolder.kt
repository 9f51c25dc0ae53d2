/*
 * Base view holder for product-details cells that gives subclasses the ProductDetailsActions
 * callback.
 */
package com.g2a.feature.product_details.adapter.main

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.product_details.product_details.ProductDetailsActions

/**
 * The callback is a public val, so each subclass can reach it without its own field.
 */
abstract class BaseViewHolder<T : Cell>(view: View, val callback: ProductDetailsActions) :
    CellViewHolder<T>(view)
