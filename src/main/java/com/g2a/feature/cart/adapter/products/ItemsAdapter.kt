/*
 * Builds the cart's product rows by turning the integer view type back into a CellType by its
 * ordinal, then inflating the matching binding for a product, unavailable-product or bundle
 * holder. The cell list comes from the CellAdapter base as `cells`, and both the item count and
 * the stable ids read that list. Ids therefore stay steady across updates only while each cell
 * keeps its internalCellId. The constructor flag goes only to product rows.
 */
package com.g2a.feature.cart.adapter.products

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.viewHolder.BundleViewHolder
import com.g2a.feature.cart.adapter.viewHolder.ProductViewHolder
import com.g2a.feature.cart.databinding.CartBundleItemBinding
import com.g2a.feature.cart.databinding.CartProductItemBinding
import com.g2a.feature.cart.databinding.CartProductUnavailableItemBinding

class ItemsAdapter(
    private val callback: CartActions,
    private val isGAAGAllowed: Boolean
) : CellAdapter<BaseViewHolder<*>>() {

    init {
        // Stable ids are enabled in init so the call runs before any RecyclerView registers as an
        // observer, while RecyclerView still allows it; the ids come from getItemId below.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull turns an ordinal outside the enum, such as -1 or one past the last CellType,
        // into null so it reaches the else branch. Any CellType other than these three also throws
        // there.
        return when (CellType.values().getOrNull(viewType)) {
            CellType.PRODUCT -> {
                val binding = CartProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductViewHolder(binding, callback, isGaagEnabled = isGAAGAllowed)
            }
            CellType.PRODUCT_UNAVAILABLE -> {
                val binding = CartProductUnavailableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProductUnavailableViewHolder(binding, callback)
            }
            CellType.BUNDLE -> {
                val binding = CartBundleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BundleViewHolder(binding, callback)
            }
            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
    }

    override fun getItemCount(): Int = cells.size

    override fun getItemId(position: Int) = cells[position].internalCellId

}
