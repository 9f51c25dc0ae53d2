/*
 * Feeds a horizontal product carousel from a list it owns. The isBestsellers flag, given at
 * construction, picks one of two row layouts for the whole adapter. onCreateViewHolder and
 * onBindViewHolder make the same choice, so each bind can cast the holder to the type that was
 * created. setItems replaces the list and redraws every row.
 */
package com.g2a.feature.cart.adapter.carousel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.databinding.CarouselSingleItemBinding
import com.g2a.feature.cart.databinding.CarouselUniboxSingleItemBinding

class CarouselAdapter(
  private val callback: CartActions,
  private val productDetailsCallback: ProductDetailsActions,
  private val isBestsellers: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  init {
    setHasStableIds(false)
  }

  private val items = ArrayList<ProductDetails>()
  /**
   * Passed to each bestseller row on bind. It changes only through setItems, together with the
   * list.
   */
  private var isAddToCartButtonVisible = true

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (isBestsellers) {
      (holder as CarouselItemViewHolder).bind(items[position], isAddToCartButtonVisible)
    } else {
      (holder as CarouselUniboxItemViewHolder).bind(items[position])
    }
    // Both row kinds report a row tap through the cart callback, with the product and the position
    // given to this bind.
    holder.itemView.setOnClickListener {
      callback.onBestsellerProductClicked(items[position], position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (isBestsellers)
      CarouselItemViewHolder(
          CarouselSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          callback)
    else
      CarouselUniboxItemViewHolder(
          CarouselUniboxSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent,
              false),
          productDetailsCallback
      )
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(items: List<ProductDetails>, isAddToCartButtonVisible: Boolean) {
    this.items.clear()
    this.items.addAll(items)
    this.isAddToCartButtonVisible = isAddToCartButtonVisible
    notifyDataSetChanged()
  }
}
