/*
 * Builds the cart screen's RecyclerView rows from the Cell list kept by CellAdapter. Each cell's
 * view type is a CellType ordinal, and onCreateViewHolder turns that number back into a CellType
 * to inflate the matching binding and holder. Every holder receives the CartActions callback; the
 * bestsellers holder also gets ProductDetailsActions, and the items container also gets the
 * isGAAGAllowed flag. onBindViewHolder is not overridden here, so binding comes from CellAdapter
 * and the holders.
 */
package com.g2a.feature.cart.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.adapter.viewHolder.AutomaticDiscountViewHolder
import com.g2a.feature.cart.adapter.viewHolder.BestsellersViewHolder
import com.g2a.feature.cart.adapter.viewHolder.CouponCodeViewHolder
import com.g2a.feature.cart.adapter.viewHolder.ItemsContainerViewHolder
import com.g2a.feature.cart.adapter.viewHolder.PlusFreeViewHolder
import com.g2a.feature.cart.adapter.viewHolder.PlusViewHolder
import com.g2a.feature.cart.adapter.viewHolder.ProgressiveDiscountViewHolder
import com.g2a.feature.cart.databinding.CartAutomaticDiscountItemBinding
import com.g2a.feature.cart.databinding.CartCouponCodeItemBinding
import com.g2a.feature.cart.databinding.CartItemCarouselBinding
import com.g2a.feature.cart.databinding.CartPlusFreeProgramItemBinding
import com.g2a.feature.cart.databinding.CartPlusItemBinding
import com.g2a.feature.cart.databinding.CartProductContainerItemBinding
import com.g2a.feature.cart.databinding.CartProgressiveDiscountItemBinding

/**
 * isGAAGAllowed is fixed at construction, so changing it needs a new adapter.
 */
class CartAdapter(
    private val callback: CartActions,
    private val productDetailsCallback: ProductDetailsActions,
    private val isGAAGAllowed: Boolean
) : CellAdapter<BaseViewHolder<*>>() {

    init {
        // With stable ids off, RecyclerView does not match rows across updates by getItemId.
        setHasStableIds(false)
    }

    /**
     * Reads the id from the cell at that position in cells.
     */
    override fun getItemId(position: Int) = cells[position].internalCellId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // getOrNull turns an unknown number into null, which reaches the else branch instead of
        // causing an index error. Reordering CellType would change every number; for example,
        // AUTOMATIC_DISCOUNT is currently 9. PRODUCT, PRODUCT_UNAVAILABLE and BUNDLE have no
        // branch, so a top-level cell of those types throws.
        return when (CellType.values().getOrNull(viewType)) {
            CellType.ITEMS -> {
                // Only this holder receives isGAAGAllowed.
                ItemsContainerViewHolder(
                    viewBinding = CartProductContainerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback,
                    isGAAGAllowed = isGAAGAllowed,
                )
            }
            CellType.COUPON_CODE -> {
                CouponCodeViewHolder(
                    viewBinding = CartCouponCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback
                )
            }
            CellType.BESTSELLERS -> {
                // Also gets ProductDetailsActions for the products shown in the carousel.
                BestsellersViewHolder(
                    viewBinding = CartItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback,
                    productDetailsCallback = productDetailsCallback
                )
            }
            CellType.PLUS -> {
                PlusViewHolder(
                    viewBinding = CartPlusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback
                )
            }
            CellType.PLUS_FREE -> {
                PlusFreeViewHolder(
                    binding = CartPlusFreeProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback
                )
            }
            CellType.PROGRESSIVE_DISCOUNT -> {
                ProgressiveDiscountViewHolder(
                    viewBinding = CartProgressiveDiscountItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callback = callback
                )
            }
            CellType.AUTOMATIC_DISCOUNT -> {
                AutomaticDiscountViewHolder(
                    viewBinding = CartAutomaticDiscountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback = callback
                )
            }
            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
    }

    /**
     * Counts the same cells list that getItemId indexes.
     */
    override fun getItemCount(): Int {
        return cells.size
    }

    companion object
}
