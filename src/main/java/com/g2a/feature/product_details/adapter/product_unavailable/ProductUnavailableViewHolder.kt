/*
 * Binds the product-unavailable row; it fills none of its binding's views, so binding reduces to
 * the base call behind an equality guard.
 */
package com.g2a.feature.product_details.adapter.product_unavailable

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.ProductUnavailableCell
import com.g2a.feature.product_details.databinding.ProductUnavailableItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class ProductUnavailableViewHolder(
  private val itemBinding: ProductUnavailableItemBinding,
  callback: ProductDetailsActions,
  val type: CellType = CellType.OUT_OF_STOCK
) : BaseViewHolder<ProductUnavailableCell>(
  itemBinding.root, callback
) {

  override fun bind(model: ProductUnavailableCell) {
    // A model equal to the held one returns early and leaves the row as it is.
    if (this.model == model) return

    super.bind(model)
  }
}
