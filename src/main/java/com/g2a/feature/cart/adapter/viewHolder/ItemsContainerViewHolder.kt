/*
 * Binds a cart section holding a list of items, with an optional seller heading above a nested
 * vertical list. The nested RecyclerView and its ItemsAdapter are set up once per holder in init.
 * Each bind then only updates the heading and hands the cell's items to that same adapter.
 */
package com.g2a.feature.cart.adapter.viewHolder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.ItemsCell
import com.g2a.feature.cart.adapter.products.ItemsAdapter
import com.g2a.feature.cart.databinding.CartProductContainerItemBinding
import java.util.Locale

internal class ItemsContainerViewHolder(
    private val viewBinding: CartProductContainerItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.ITEMS,
    private val isGAAGAllowed: Boolean
) : BaseViewHolder<ItemsCell>(viewBinding.root, callback) {

    // Items adapter
    private val _adapter = ItemsAdapter(
        callback = callback,
        isGAAGAllowed = isGAAGAllowed,
    )

    init {
        viewBinding.cartProductItemRecyclerView.apply {
            setHasFixedSize(true)
            // With nested scrolling off, the inner list leaves scrolling to the outer list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: ItemsCell) {
        super.bind(model)

        // The label and its divider line are toggled together, and the run branch hides both so
        // that a recycled holder does not keep showing a previous seller.
        model.seller?.let {
            viewBinding.cartProductItemLabelText.isVisible = true
            viewBinding.cartProductItemLabelLineView.isVisible = true
            viewBinding.cartProductItemLabelText.text =
                viewBinding.root.resources.getString(
                    R.string.cart_product_item_seller_label,
                    model.seller?.uppercase(Locale.ROOT)
                )
        } ?: run {
            viewBinding.cartProductItemLabelText.isVisible = false
            viewBinding.cartProductItemLabelLineView.isVisible = false
        }

        // The adapter is reused across binds, so each bind replaces its cells with this section's
        // items.
        _adapter.setCells(model.items)
    }
}
