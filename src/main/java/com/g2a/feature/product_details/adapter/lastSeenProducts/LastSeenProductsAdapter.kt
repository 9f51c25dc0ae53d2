/*
 * Shows ProductDetails entries as cards through LastSeenProductsItemViewHolder. It reports taps
 * through the onClickListener given at construction and passes the product with its adapter
 * position.
 */
package com.g2a.feature.product_details.adapter.lastSeenProducts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.product_details.databinding.LastSeenProductsItemBinding

class LastSeenProductsAdapter(
  private val onClickListener: ((product: ProductDetails, position: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val items: ArrayList<ProductDetails> = arrayListOf()

  init {
    setHasStableIds(false)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as LastSeenProductsItemViewHolder).bind(items[position])
    // The listener is set again on each bind, so a recycled view reports the product it now shows;
    // the position passed is the one captured at this bind.
    holder.itemView.setOnClickListener {
      onClickListener(items[position], position)
    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val binding = LastSeenProductsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return LastSeenProductsItemViewHolder(binding)
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(items : List<ProductDetails>?){
    // A null list is ignored and leaves the current items in place; an empty list clears them.
    items?.let {
      this.items.clear()
      this.items.addAll(items)
      notifyDataSetChanged()
    }
  }
}
