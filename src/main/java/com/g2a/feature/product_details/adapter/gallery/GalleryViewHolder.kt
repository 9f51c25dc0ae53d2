/*
 * Base for gallery item holders: bind stores the item, and a click on the item view sends it to
 * the listener with 0f and false. Clicks before the first bind do nothing.
 */
package com.g2a.feature.product_details.adapter.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.MediaItem

abstract class GalleryViewHolder(
    itemView: View,
    val listener: (MediaItem, Float, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener {
            item?.let { mediaItem ->
                listener(mediaItem, 0f, false)
            }
        }
    }

    private var item: MediaItem? = null

    open fun bind(mediaItem: MediaItem, isOneElement: Boolean) {
        item = mediaItem
    }
}
