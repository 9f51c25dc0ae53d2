/*
 * Base view holder that binds one Cell subtype and exposes the VariantsActions callback to its
 * subclasses.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder

import android.view.View

import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantsActions

abstract class BaseViewHolder<T : Cell>(
    view: View, val callback: VariantsActions
) : CellViewHolder<T>(view)
