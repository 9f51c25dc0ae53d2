/*
 * Adapts the ratings list to a RecyclerView that has one load-more row. The load-more position
 * gets a static inflated view, and every other position gets a RatingViewHolder bound to items at
 * that index. Stable ids come from each rating's id, and the load-more row uses its view type, -1,
 * as its id.
 */
package com.g2a.feature.seller.ratingsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.utils.LoadMoreAdapter
import com.g2a.commons.utils.StaticViewHolder
import com.g2a.feature.seller.R
import com.g2a.feature.seller.databinding.SellerRatingsRateItemViewBinding

internal class RatingsAdapter : LoadMoreAdapter<Rating>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids let RecyclerView match rows across updates when pages are appended.
     */
    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        return if (viewType == TYPE_COMMON) {
            items[position].id
        } else {
            // Only the load-more row reaches this branch, so its id is always -1.
            viewType.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoadMorePosition(position)) {
            TYPE_LOAD_MORE
        } else {
            TYPE_COMMON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMMON -> {
                val view = SellerRatingsRateItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                RatingViewHolder(view)
            }
            TYPE_LOAD_MORE -> StaticViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.seller_ratings_load_item_view, parent, false
                )
            )
            else -> throw RuntimeException(
                "there is no type that matches the type " +
                        viewType +
                        ", make sure your using types correctly"
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only rating rows need binding. The load-more holder shows its static layout unchanged.
        when (holder) {
            is RatingViewHolder -> holder.bindRating(items[position])
        }
    }

    companion object {
        private const val TYPE_LOAD_MORE = -1
        private const val TYPE_COMMON = 0
    }
}
