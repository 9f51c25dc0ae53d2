/*
 * Shows one home-screen section as a header plus a nested list of products, with the nested list
 * laid out horizontally or vertically depending on the section type. The constructor builds one
 * ProductsAdapter and wires it into the nested RecyclerView once. Each bind call then hands that
 * adapter the cell's ids, title, top-10 flag, products and the cell itself. It also decides from
 * the cell's deep link whether the header offers a "show more" action.
 */
package com.g2a.feature.home.adapter.products

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.ProductsCell
import com.g2a.feature.home.databinding.HomeProductsContainerItemBinding

/**
 * type defaults to productsType and is the value reported to onShowMoreProductsClick.
 */
class ProductsContainerViewHolder(
  private val itemBinding: HomeProductsContainerItemBinding,
  callback: HomeActions,
  private val productsType: ComponentTypes,
  val type: ComponentTypes = productsType
) : BaseViewHolder<ProductsCell>(itemBinding.root, callback) {

  /**
   * Made once per holder and reused across binds, so each bind only refreshes its data rather than
   * replacing it.
   */
  private val _adapter = ProductsAdapter(callback, productsType)

  init {
    itemBinding.homeProductsContainerItemRecyclerView.run {
      addItemDecoration(
        ItemHomeDecoration(
          resources.getDimensionPixelSize(R.dimen.divider_size),
          0
        )
      )
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
      // Only HORIZONTAL_PRODUCTS scrolls sideways; every other component type stacks its products
      // vertically.
      layoutManager = LinearLayoutManager(
        context,
        if (productsType == ComponentTypes.HORIZONTAL_PRODUCTS) LinearLayoutManager.HORIZONTAL
        else LinearLayoutManager.VERTICAL,
        false
      )
      adapter = _adapter
    }
  }

  override fun bind(model: ProductsCell) {
    super.bind(model)
    // These adapter setters run before setItems and setCellType; their effect on the adapter's
    // rows is decided inside ProductsAdapter.
    _adapter.setComponentIds(model.componentId, model.componentSection)
    _adapter.setTitle(model.sectionTitleEnglish)
    _adapter.setProductListType(model.isTop10)
    _adapter.setItems(model.products)
    _adapter.setCellType(model)
    itemBinding.homeProductsContainerItemHeader.homeHeaderNameText.text =
      model.sectionTitleTranslated
    // A null or empty deep link falls through to the run block; any other value is passed to the
    // click callback as its first argument.
    model.deepLink.takeUnless {
      it.isNullOrEmpty()
    }?.let {
      itemBinding.homeProductsContainerItemHeader.homeHeaderShowMoreImageButton.visibility =
        View.VISIBLE
      itemBinding.homeProductsContainerItemHeader.homeHeaderConstraintLayout.setOnClickListener { view: View? ->
        callback.onShowMoreProductsClick(
          it,
          model.componentId,
          model.componentSection,
          type,
          model.sectionTitleEnglish,
          model
        )
      }
    } ?: kotlin.run {
      itemBinding.homeProductsContainerItemHeader.homeHeaderShowMoreImageButton.visibility =
        View.GONE
      // Hiding the button and clearing the listener matters because holders are recycled: without
      // it, a section with no link would keep the previous section's button and click target.
      itemBinding.homeProductsContainerItemHeader.homeHeaderConstraintLayout.setOnClickListener(null)
    }
  }
}
