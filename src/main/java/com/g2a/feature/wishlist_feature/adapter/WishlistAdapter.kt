/*
 * Shows wishlist items either as horizontal rows or vertical cards, picked by type when views are
 * created, with an edit mode that shows selection checkboxes. A tap toggles the item's isSelected
 * flag in place, redraws that row and passes the product to the ProductDetailsActions callback,
 * which each product view also receives through bindProductDetails. updateItems replaces the list
 * wholesale and redraws all rows.
 */
package com.g2a.feature.wishlist_feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.g2a.commons.model.wishlist.WishlistItem
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.feature.wishlist_feature.databinding.WishlistHorizontalItemBinding
import com.g2a.feature.wishlist_feature.databinding.WishlistVerticalItemBinding

class WishlistAdapter(private val callback: ProductDetailsActions) :
    RecyclerView.Adapter<WishlistAdapter.ViewHolder>() {

    /**
     * Changing edit mode redraws every row, so checkboxes and the grid's cover dimming follow the
     * new value.
     */
    var isEditContext: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only in onCreateViewHolder, so holders already created keep the layout they were
     * inflated with.
     */
    var type: SearchViewType = SearchViewType.LIST

    /**
     * Only updateItems can replace the list; the adapter keeps the caller's list object, and taps
     * mutate isSelected on its elements.
     */
    var items: List<WishlistItem> = listOf()
        private set

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        run {
            if (items.isNotEmpty()) {
                holder.bindView(items[position], isEditContext)
                holder.itemView.setOnClickListener {
                    // The position was captured at bind time; if updateItems has since shortened
                    // the list, that index would be out of range, so the tap is ignored.
                    if (position >= items.size) return@setOnClickListener
                    // Selection toggles on every tap, in or out of edit mode, and the item object
                    // itself changes, so anyone holding the list sees it.
                    items[position].isSelected = !items[position].isSelected
                    notifyItemChanged(position)

                    // The second argument tells the callback whether the product can be purchased;
                    // the third is passed as null.
                    callback.onProductClick(
                        items[position].productDetails,
                        ProductDetailsViewHelper.whetherProductCanBePurchased(items[position].productDetails),
                        null
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both layouts use the default view type, so bindView dispatches on the binding's actual
        // class rather than on type.
        val binding = when (type) {
            SearchViewType.LIST -> WishlistHorizontalItemBinding.inflate(inflater, parent, false)
            SearchViewType.GRID -> WishlistVerticalItemBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding, callback)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<WishlistItem>?) {
        // The comparison uses List equality, so an equal list, even as a new instance, triggers no
        // redraw; a null list is ignored.
        if (items != newList && newList != null) {
            items = newList
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(
        private val binding: ViewBinding,
        private val callback: ProductDetailsActions
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun bindHorizontalProduct(
            binding: WishlistHorizontalItemBinding,
            wishlistItem: WishlistItem,
            isEditContext: Boolean
        ) {
            binding.run {
                // The checkbox is shown only in edit mode, but its checked state is copied from
                // isSelected in both modes.
                wishlistHorizontalItemCheckbox.visibility =
                    if (isEditContext) View.VISIBLE else View.GONE
                wishlistHorizontalItemCheckbox.isChecked = wishlistItem.isSelected

                wishlistHorizontalItemProductDetailsView.bindProductDetails(
                    wishlistItem.productDetails,
                    callback,
                    true,
                    true,
                    false
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindVerticalProduct(
            binding: WishlistVerticalItemBinding,
            wishlistItem: WishlistItem,
            isEditContext: Boolean
        ) {
            binding.run {
                wishlistVerticalItemCheckbox.visibility =
                    if (isEditContext) View.VISIBLE else View.GONE
                wishlistVerticalItemCheckbox.isChecked = wishlistItem.isSelected

                wishlistVerticalItemProductDetailsView.bindProductDetails(
                    wishlistItem.productDetails,
                    callback,
                    true,
                    true,
                    true,
                    false,
                    null
                )

                // In edit mode the vertical card's cover is dimmed to 0.4 alpha; the horizontal
                // layout sets no alpha.
                wishlistVerticalItemProductDetailsView.setCoverAlpha(if (isEditContext) 0.4f else 1f)
            }
        }

        fun bindView(wishlistItem: WishlistItem, isEditContext: Boolean) {
            // A binding of any other class matches neither branch and the row is left unbound.
            when (binding) {
                is WishlistHorizontalItemBinding -> {
                    bindHorizontalProduct(binding, wishlistItem, isEditContext)
                }

                is WishlistVerticalItemBinding -> {
                    bindVerticalProduct(binding, wishlistItem, isEditContext)
                }
            }
        }
    }

    enum class SearchViewType {
        GRID, LIST
    }
}
