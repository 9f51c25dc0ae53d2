/*
 * Shows a list of NegativePlatform entries in a RecyclerView and passes each tapped entry to the
 * listener given at construction. The adapter owns its own copy of the items. setItems replaces
 * that copy, clear empties it, and both redraw every row. Each row is a PlatformViewHolder that
 * gets the listener when it is created and its model when it is bound.
 */
package com.g2a.rate_transaction_feature.platform

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse.NegativePlatform
import com.g2a.feature.rate_transaction_feature.databinding.PlatformItemBinding

internal class PlatformAdapter(
    private val listener: (NegativePlatform) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setItems fills this list and only clear empties it. Adapter positions index straight
     * into it.
     */
    private val items = mutableListOf<NegativePlatform>()

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PlatformItemBinding.inflate(inflater, parent, false)
        return PlatformViewHolder(binding, listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a PlatformViewHolder for every
        // viewType.
        val viewHolder = holder as PlatformViewHolder
        val item = items[position]
        viewHolder.bind(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<NegativePlatform>) {
        this.items.clear()
        // The entries are copied in, so later changes to the caller's list show only after another
        // setItems call.
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
