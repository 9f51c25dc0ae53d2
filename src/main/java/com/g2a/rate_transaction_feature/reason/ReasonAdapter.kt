/*
 * Lists NegativeTag reasons in a RecyclerView, one checkbox row per tag, and forwards taps to the
 * listener given at construction. The adapter keeps its own list. setItems replaces it wholesale,
 * clear empties it, and each change refreshes all rows because ids are not stable. Every
 * ReasonItemViewHolder gets the same listener and is rebound from this list by position.
 */
package com.g2a.rate_transaction_feature.reason

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativeTag
import com.g2a.feature.rate_transaction_feature.databinding.ReasonItemBinding

internal class ReasonAdapter(
    private val listener: (NegativeTag) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<NegativeTag>()

    init {
        setHasStableIds(false)
    }

    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches for every position, because only ReasonItemViewHolder is ever created.
        val viewHolder = holder as ReasonItemViewHolder
        val item = items[position]
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReasonItemBinding.inflate(inflater, parent, false)
        return ReasonItemViewHolder(binding, listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<NegativeTag>) {
        items.clear()
        // The tags are copied into the adapter's list, so later changes to the caller's list stay
        // hidden until setItems runs again.
        items.addAll(list)
        notifyDataSetChanged()
    }
}
