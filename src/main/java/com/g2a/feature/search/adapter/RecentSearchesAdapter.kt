/*
 * Shows products as image-only cells and reports taps through an optional callback.
 * onCreateViewHolder sizes each cell from the parent's measured size, and onBindViewHolder loads
 * the product's small image with a placeholder. updateItems swaps in a whole new list and redraws
 * every cell, but only when the new list differs from the current one.
 */
package com.g2a.feature.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.loadImage
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.RecentSearchRecyclerItemBinding

class RecentSearchesAdapter(private val onClickListener: ((ProductDetails) -> Unit)?) :
    RecyclerView.Adapter<RecentSearchesAdapter.RecentSearchesViewHolder>() {

    private var items: List<ProductDetails> = emptyList()

    inner class RecentSearchesViewHolder(private val itemBinding: RecentSearchRecyclerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindProduct(productDetails: ProductDetails) {
            val context = itemBinding.recentSearchRecyclerItemCoverImage.context
            itemBinding.recentSearchRecyclerItemCoverImage.loadImage(
                context,
                productDetails.smallImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchesViewHolder {
        val binding =
            RecentSearchRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Sizes are read once when the holder is created, so a holder keeps them if the parent
        // later resizes. For example, a 1000 by 300 px parent gives 200 by 300 px cells.
        val parentItemHeight = parent.measuredHeight
        // Five items share the parent's width
        val parentItemWidth = parent.measuredWidth / 5
        binding.root.layoutParams = ViewGroup.LayoutParams(parentItemWidth, parentItemHeight)

        return RecentSearchesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentSearchesViewHolder, position: Int) {
        holder.bindProduct(items[position])
        // The lambda looks up items when the tap happens, using the position captured at bind
        // time. A null listener turns taps into no-ops.
        holder.itemView.setOnClickListener { onClickListener?.invoke(items[position]) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<ProductDetails>) {
        // List equality compares elements pairwise, so an equal list with the same contents skips
        // the full redraw.
        if (items != newList) {
            items = newList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size
}
