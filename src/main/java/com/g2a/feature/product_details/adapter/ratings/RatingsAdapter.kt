/*
 * Feeds a list of image URL strings to RatingsViewHolder rows; the container holder replaces the
 * whole list on each bind through setItems.
 */
package com.g2a.feature.product_details.adapter.ratings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.product_details.databinding.RatingsItemBinding

class RatingsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val items = mutableListOf<String>()

  init {
    setHasStableIds(false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingsViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = RatingsItemBinding.inflate(inflater, parent, false)
    return RatingsViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The cast always holds because onCreateViewHolder returns a RatingsViewHolder for every view
   * type.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as RatingsViewHolder).bind(items[position])
  }

  fun setItems(items: List<String>) {
    this.items.clear()
    this.items.addAll(items)
    // Because the whole list is replaced, a full-data notification redraws every row, also when
    // the new list is empty.
    notifyDataSetChanged()
  }
  
}
