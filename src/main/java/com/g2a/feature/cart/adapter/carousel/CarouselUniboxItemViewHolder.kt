/*
 * Binds a unibox carousel row by handing the product and the product-details callback to the row's
 * product details view, which does all the drawing. The four false flags and the null argument are
 * the same for every row.
 */
package com.g2a.feature.cart.adapter.carousel

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.feature.cart.databinding.CarouselUniboxSingleItemBinding

class CarouselUniboxItemViewHolder(
  private val viewBinding: CarouselUniboxSingleItemBinding,
  private val callback: ProductDetailsActions
) : RecyclerView.ViewHolder(viewBinding.root) {
  @SuppressLint("SetTextI18n")
  fun bind(productDetails: ProductDetails) {
    viewBinding.searchResultVerticalItemProductDetailsView.bindProductDetails(
      productDetails,
      callback,
      false,
      false,
      false,
      false,
      null
    )
  }
}
