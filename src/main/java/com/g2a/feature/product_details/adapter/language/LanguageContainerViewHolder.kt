/*
 * Binds a LANGUAGES cell by passing its languageList to a nested LanguageAdapter laid out with
 * Flexbox, so language items flow left to right and wrap onto new lines, aligned to the start. The
 * inner RecyclerView and its adapter are set up once in init, and each bind only swaps the list.
 */
package com.g2a.feature.product_details.adapter.language

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.LanguageCell
import com.g2a.feature.product_details.databinding.LanguagesContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class LanguageContainerViewHolder(
  private val itemBinding: LanguagesContainerItemBinding,
  callback: ProductDetailsActions,
  private val type: CellType = CellType.LANGUAGES
) :
  BaseViewHolder<LanguageCell>(itemBinding.root,callback) {
  private val _adapter = LanguageAdapter()

  init {
    with(itemBinding.languagesContainerItemRecyclerView) {
      setHasFixedSize(true)
      // With nested scrolling off, this inner list does not join in its parent's scroll handling.
      isNestedScrollingEnabled = false
      val lm = FlexboxLayoutManager(itemBinding.root.context)
      lm.apply {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        flexDirection = FlexDirection.ROW
        alignItems = AlignItems.FLEX_START
      }
      layoutManager = lm
      adapter = _adapter
    }
  }
  override fun bind(model: LanguageCell) {
    super.bind(model)
    // Replaces all the languages shown with the cell's list; an empty list clears them.
    _adapter.setItems(model.languageList)
  }
}
