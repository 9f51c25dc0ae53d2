/*
 * Displays one rating image by loading its URL into the image view, with ic_placeholder_s passed
 * as the placeholder.
 */
package com.g2a.feature.product_details.adapter.ratings

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.loadImage
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.RatingsItemBinding

class RatingsViewHolder(private val viewBinding: RatingsItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

  fun bind(model: String) {
    // The context comes from the row's root view, the same one used to resolve the placeholder
    // drawable.
    viewBinding.ratingsItemImageView.loadImage(
      context = viewBinding.root.context,
      url = model,
      placeHolder = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_placeholder_s),
      true
    )
  }
}
