/*
 * Binds the out-of-stock row of the product details list, touching none of its own views beyond
 * the shared base binding.
 */
package com.g2a.feature.product_details.adapter.outOfStock

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.OutOfStockCell
import com.g2a.feature.product_details.databinding.OutOfStockItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class OutOfStockViewHolder(
  private val itemBinding: OutOfStockItemBinding,
  callback: ProductDetailsActions,
  val type: CellType = CellType.OUT_OF_STOCK
) : BaseViewHolder<OutOfStockCell>(
  itemBinding.root, callback
) {

  override fun bind(model: OutOfStockCell) {
    // A model equal to the held one returns early, so super.bind runs only when the cell content
    // differs.
    if (this.model == model) return

    super.bind(model)
  }
}
