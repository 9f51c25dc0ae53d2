/*
 * Renders search segments as titled sections, each holding a nested two-column grid of its
 * elements. Binding a segment gives the inner RecyclerView a spacing decoration once per holder,
 * then a new grid layout manager and a new SearchSegmentElementsAdapter filled with that segment's
 * elements. The outer tap callback is passed to every inner adapter, so element taps from any
 * segment reach one listener.
 */
package com.g2a.feature.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.SearchSegmentElement
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.SearchSegmentRecyclerItemBinding

class SearchSegmentsAdapter(private val onClickListener: ((SearchSegmentElement) -> Unit)?) :
    RecyclerView.Adapter<SearchSegmentsAdapter.SearchSegmentsViewHolder>() {

    private var items: List<SearchSegment> = emptyList()

    inner class SearchSegmentsViewHolder(private val itemBinding: SearchSegmentRecyclerItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindSegment(searchSegment: SearchSegment) {
            itemBinding.searchSegmentRecyclerItemSegmentNameText.text = searchSegment.segmentName

            itemBinding.recyclerView.apply {
                // A recycled holder already carries its spacing decoration
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            SEGMENT_ELEMENTS_COLUMN_QUANTITY,
                            itemBinding.recyclerView.context.resources
                                .getDimensionPixelSize(R.dimen.grid_layout_spacing_height)
                        )
                    )
                }

                // A new layout manager is assigned on every bind, so a recycled holder never keeps
                // scroll or layout state from the segment it showed before.
                layoutManager = GridLayoutManager(
                    itemBinding.recyclerView.context,
                    SEGMENT_ELEMENTS_COLUMN_QUANTITY,
                    GridLayoutManager.VERTICAL,
                    false
                )

                // A fresh inner adapter is built on every bind. Its updateItems call always
                // refreshes because the new adapter starts with an empty list, unless the segment
                // itself has no elements.
                adapter = SearchSegmentElementsAdapter(onClickListener).apply {
                    updateItems(searchSegment.segmentElements)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSegmentsViewHolder {
        val binding =
            SearchSegmentRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchSegmentsViewHolder(binding)
    }

    /**
     * Segment rows set no click listener of their own; only inner element cells report taps.
     */
    override fun onBindViewHolder(holder: SearchSegmentsViewHolder, position: Int) {
        holder.bindSegment(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<SearchSegment>) {
        if (items != newList) {
            items = newList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * The decoration and the layout manager share this column count so the spacing matches the
         * grid's columns.
         */
        private const val SEGMENT_ELEMENTS_COLUMN_QUANTITY = 2
    }
}
