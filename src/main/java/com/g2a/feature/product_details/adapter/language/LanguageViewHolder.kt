/*
 * Holds one language row; bind writes the Language's name into the title text and sets nothing
 * else.
 */
package com.g2a.feature.product_details.adapter.language

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.Language
import com.g2a.feature.product_details.databinding.LanguagesItemBinding

class LanguageViewHolder(private val viewBinding:LanguagesItemBinding):
  RecyclerView.ViewHolder(viewBinding.root){

  fun bind(model: Language){
    viewBinding.apply {
      titleItemTitleText.text = model.name
    }
  }
}
