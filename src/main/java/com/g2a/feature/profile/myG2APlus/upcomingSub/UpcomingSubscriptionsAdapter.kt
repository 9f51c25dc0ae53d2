/*
 * Supplies a RecyclerView with one UpcomingSubscriptionViewHolder per SubscriptionVM in list.
 * onBindViewHolder indexes the current list by position, and setItems swaps the whole list and
 * redraws every row.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.plus.SubscriptionVM

class UpcomingSubscriptionsAdapter(
    private var list: List<SubscriptionVM> = emptyList(),
    private val listener: ((Any) -> Unit)? = null,
    private val backListener: (() -> Unit)? = null,
) : RecyclerView.Adapter<UpcomingSubscriptionViewHolder>() {
    init {
        // Stable ids let RecyclerView match rows across full refreshes by getItemId instead of by
        // position.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: UpcomingSubscriptionViewHolder, position: Int) {
        return holder.bind(list[position], listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UpcomingSubscriptionViewHolder {
        return UpcomingSubscriptionViewHolder.create(parent, backListener)
    }

    override fun getItemCount() = list.size

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so a hashCode of -5 gives id -5.
        return list[position].hashCode().toLong()
    }

    // Update adapter
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(updatedList: List<SubscriptionVM>) {
        list = updatedList
        // No per-item changes are reported, so every visible row is rebound on the next layout.
        notifyDataSetChanged()
    }
}
