/*
 * Renders segment elements as cells with a name and an image, and forwards taps through an
 * optional callback. updateItems replaces the whole backing list and redraws all cells, but only
 * when the new list differs. Binding and tap handling both read that list by adapter position.
 * SearchSegmentsAdapter creates one of these for each segment.
 */
package com.g2a.feature.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.SearchSegmentElement
import com.g2a.commons.utils.loadImage
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.SearchSegmentElementRecyclerItemBinding

class SearchSegmentElementsAdapter(private val onClickListener: ((SearchSegmentElement) -> Unit)?) :
    RecyclerView.Adapter<SearchSegmentElementsAdapter.SearchSegmentElementsViewHolder>() {

    private var items: List<SearchSegmentElement> = emptyList()

    inner class SearchSegmentElementsViewHolder(private val itemBinding: SearchSegmentElementRecyclerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindSegment(searchSegmentElement: SearchSegmentElement) {
            itemBinding.apply {
                // The name is set before the image load so the text appears even while the image
                // is still loading or falls back to the placeholder.
                searchSegmentElementRecyclerItemElementNameText.text = searchSegmentElement.name
                val context = searchSegmentElementRecyclerItemElementImage.context
                searchSegmentElementRecyclerItemElementImage.loadImage(
                    context,
                    searchSegmentElement.imageUrl,
                    ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSegmentElementsViewHolder {
        val binding =
            SearchSegmentElementRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchSegmentElementsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchSegmentElementsViewHolder, position: Int) {
        holder.bindSegment(items[position])
        // The element is fetched from items at tap time using the bind-time position, and nothing
        // happens when no listener was supplied.
        holder.itemView.setOnClickListener { onClickListener?.invoke(items[position]) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<SearchSegmentElement>) {
        // Comparing whole lists avoids redrawing when a caller resends equal data. Any difference,
        // even a single element, triggers a full redraw rather than targeted change notifications.
        if (items != newList) {
            items = newList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size
}
