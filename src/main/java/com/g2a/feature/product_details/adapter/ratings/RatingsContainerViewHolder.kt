/*
 * Shows a product's rating images as a wrapping grid inside one row of the details list. The init
 * block sets up the inner RecyclerView once per holder with a flexbox layout that places images
 * left to right and wraps onto new lines. Each bind then hands the cell's URL list to this
 * holder's own RatingsAdapter.
 */
package com.g2a.feature.product_details.adapter.ratings

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.RatingsCell
import com.g2a.feature.product_details.databinding.RatingsContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class RatingsContainerViewHolder(
  private val itemBinding: RatingsContainerItemBinding,
  callback: ProductDetailsActions,
  val type: CellType = CellType.RATINGS
) : BaseViewHolder<RatingsCell>(
  itemBinding.root, callback
) {

  private val _adapter = RatingsAdapter()

  init {
    with(itemBinding.ratingsContainerItemRecyclerView) {
      setHasFixedSize(true)
      layoutManager =
        FlexboxLayoutManager(itemBinding.root.context).apply {
          alignItems = AlignItems.FLEX_START
          flexDirection = FlexDirection.ROW
          justifyContent = JustifyContent.FLEX_START
          flexWrap = FlexWrap.WRAP
        }
      // Nested scrolling is off so drags go to the outer list rather than this inner one.
      isNestedScrollingEnabled = false
      adapter = _adapter
    }
  }

  override fun bind(model: RatingsCell) {
    // There is no equality guard here, so every bind resets the adapter's list and redraws all
    // images.
    super.bind(model)
    _adapter.setItems(model.imageUrlList)
  }
}
