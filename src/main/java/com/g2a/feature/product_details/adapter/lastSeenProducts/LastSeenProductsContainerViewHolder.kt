/*
 * Binds a LAST_SEEN_PRODUCTS cell. It hides the whole container when the product list is null or
 * empty, and otherwise hands the products to a horizontal LastSeenProductsAdapter. Item clicks go
 * from that adapter straight to the onProductClick lambda from the constructor. The inner
 * RecyclerView is configured once in init, so each bind only updates visibility and items.
 */
package com.g2a.feature.product_details.adapter.lastSeenProducts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.LastSeenProductsCell
import com.g2a.feature.product_details.databinding.LastSeenProductsContainerBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class LastSeenProductsContainerViewHolder(
  private val binding: LastSeenProductsContainerBinding,
  callback: ProductDetailsActions,
  private val onProductClick: ((product: ProductDetails, position: Int) -> Unit)
) : BaseViewHolder<LastSeenProductsCell>(binding.root, callback) {
  private val type = CellType.LAST_SEEN_PRODUCTS
  private val lastSeenProductsAdapter = LastSeenProductsAdapter { productDetails, i ->
    onProductClick(productDetails,i)
  }

  init {
    setupRecyclerView()
  }

  override fun bind(data: LastSeenProductsCell) {
    super.bind(data)
    binding.lastSeenProductsContainer.visibility =
      if (model.products.isNullOrEmpty())
        View.GONE else View.VISIBLE
    // When the list is null or empty the adapter is left alone, so it keeps its earlier items
    // while the container stays hidden.
    if (!data.products.isNullOrEmpty()) {
      lastSeenProductsAdapter.setItems(data.products)
    }
  }

  private fun setupRecyclerView() = with(binding.LastSeenProductsRecyclerView) {
    setHasFixedSize(true)
    // The spacing between cards comes from divider_size, which is passed to ItemHomeDecoration
    // with 0 as its second argument.
    val dimension = resources.getDimensionPixelSize(R.dimen.divider_size)
    addItemDecoration(ItemHomeDecoration(dimension, 0))
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    adapter = lastSeenProductsAdapter
  }


}
