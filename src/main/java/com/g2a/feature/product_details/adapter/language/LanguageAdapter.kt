/*
 * Shows a list of Language names as rows, one LanguageViewHolder per entry; setItems replaces the
 * whole list and redraws every row.
 */
package com.g2a.feature.product_details.adapter.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.Language
import com.g2a.feature.product_details.databinding.LanguagesItemBinding

class LanguageAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The adapter's own copy of the data; setItems copies entries into it, so later changes to the
   * caller's list do not reach the adapter.
   */
  private val items: ArrayList<Language> = arrayListOf()
  init {
    setHasStableIds(false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    LanguageViewHolder(
      LanguagesItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    )

  override fun getItemCount() = items.size

  /**
   * The cast holds because onCreateViewHolder only ever creates LanguageViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as LanguageViewHolder).bind(model = items[position])
  }


  fun setItems(items: List<Language>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }
}
