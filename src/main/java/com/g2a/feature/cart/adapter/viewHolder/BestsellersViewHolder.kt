/*
 * Hosts a horizontal carousel of bestseller products inside a cart row. The nested RecyclerView
 * and its CarouselAdapter are built once per holder in init, and both callbacks are handed to that
 * adapter. Each bind then only swaps the product list and rewires the header arrow, which passes
 * the same list to CartActions.
 */
package com.g2a.feature.cart.adapter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.carousel.CarouselAdapter
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.BestsellersCell
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.databinding.CartItemCarouselBinding

class BestsellersViewHolder(
    private val viewBinding: CartItemCarouselBinding,
    callback: CartActions,
    productDetailsCallback: ProductDetailsActions,
    private val type: CellType = CellType.BESTSELLERS
) : BaseViewHolder<BestsellersCell>(viewBinding.root, callback){
    private val _adapter = CarouselAdapter(callback, productDetailsCallback, true)

    init {
        viewBinding.homeProductsContainerItemRecyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(
                ItemHomeDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_size),
                    0
                )
            )
            // Fixed size tells RecyclerView that adapter changes will not resize it. With nested
            // scrolling off, the horizontal list takes no part in the parent's nested scrolling.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: BestsellersCell) {
        super.bind(model)
        // Rebinding replaces this throttled listener, so the arrow always reports the products of
        // the model bound last.
        viewBinding.headerArrow.setOnClickListenerThrottled {
            callback.onBestsellerHeaderArrowClicked(model.products)
        }
        _adapter.setItems(model.products, true)
    }

}
