/*
 * Binds the Plus advertisement row: its button and its link both report the same information-click
 * action to the shared ProductDetailsActions callback, then the base binding runs.
 */
package com.g2a.feature.product_details.adapter.plus

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.PlusAdvCell
import com.g2a.feature.product_details.databinding.PlusAdvertisementItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class PlusAdvertisementViewHolder(
  private val itemBinding: PlusAdvertisementItemBinding,
  callback: ProductDetailsActions,
  val type: CellType = CellType.PLUS_ADV
) : BaseViewHolder<PlusAdvCell>(
  itemBinding.root, callback
) {

  override fun bind(model: PlusAdvCell) {
    // An equal model returns before the listeners are set or the base bind runs.
    if (this.model == model) return

    with(itemBinding) {
      // Button and link share one handler, so a tap on either triggers the same callback.
      plusAdvertisementButton.setOnClickListener { callback.onPlusAdvInformationButtonClick() }
      plusAdvertisementLink.setOnClickListener { callback.onPlusAdvInformationButtonClick() }
    }

    super.bind(model)
  }
}
