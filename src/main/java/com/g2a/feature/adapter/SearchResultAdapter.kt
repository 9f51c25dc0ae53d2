/*
 * Shows search results in a RecyclerView, inflating the horizontal item layout when type is LIST
 * and the vertical one otherwise. Callers replace the data through updateItems or clearResults,
 * each of which triggers a full data-set change. Each bound row hands its product and position to
 * the ProductDetailsActions callback on click. type is read only in onCreateViewHolder, so
 * changing it affects only holders created afterwards.
 */
package com.g2a.feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.feature.search.databinding.SearchResultHorizontalItemBinding
import com.g2a.feature.search.databinding.SearchResultVerticalItemBinding

class SearchResultAdapter(private val callback: ProductDetailsActions) :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * Set this before holders are created, since existing holders keep the binding they were
     * inflated with.
     */
    var type = SearchViewType.LIST
    /**
     * Only ever replaced as a whole list and never changed in place, which is what the bounds
     * check in the click listener relies on.
     */
    private var items = emptyList<ProductDetails>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            binding = if (type == SearchViewType.LIST) SearchResultHorizontalItemBinding.inflate(
                inflater,
                parent,
                false
            ) else SearchResultVerticalItemBinding.inflate(inflater, parent, false),
            callback = callback
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
        // The listener captures the position at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener {
            // Covers a click arriving after clearResults or updateItems shortened the list but
            // before the views were rebound.
            if (position < items.size) {
                callback.onProductClick(items[position], true, position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearResults() {
        this.items = emptyList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<ProductDetails>?) {
        // List equality is structural, so a new list with equal contents skips the refresh. A null
        // list is ignored, so emptying the results takes clearResults.
        if (this.items != newList && newList != null) {
            this.items = newList
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(
        private val binding: ViewBinding,
        private val callback: ProductDetailsActions
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(productDetails: ProductDetails) {
            // A binding of any other type leaves the row unbound.
            if (binding is SearchResultHorizontalItemBinding) {
                bindHorizontalProduct(binding, productDetails)
            } else if (binding is SearchResultVerticalItemBinding) {
                bindVerticalProduct(binding, productDetails)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindHorizontalProduct(
            binding: SearchResultHorizontalItemBinding,
            productDetails: ProductDetails
        ) {
            binding.searchResultHorizontalItemProductDetailsView.run {
                bindProductDetails(productDetails, callback, false, false, true)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindVerticalProduct(
            binding: SearchResultVerticalItemBinding,
            productDetails: ProductDetails
        ) {
            binding.searchResultVerticalItemProductDetailsView.run {
                bindProductDetails(productDetails, callback, true, false, false, true, null)
            }
        }
    }

    /**
     * Only LIST is checked by name, so GRID or any other value gets the vertical layout.
     */
    enum class SearchViewType {
        GRID, LIST
    }
}
