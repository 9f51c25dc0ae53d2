/*
 * Lists gift image templates in a RecyclerView with a single row type. setItems replaces the whole
 * list and redraws every row, and onBindViewHolder fills a TemplateItemViewHolder. A tap on a row
 * hands the tapped template to the constructor callback.
 */
package com.g2a.feature.cart.adapter.giveAsAGift

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.give_as_a_gift.ImageTemplate
import com.g2a.feature.cart.databinding.GiveAsAGiftImageTemplateItemBinding

class TemplatesAdapter(
    private val callback: (ImageTemplate.Data) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ImageTemplate.Data> = arrayListOf()

    init {
        // Ids are not stable, so each refresh matches rows by position only.
        setHasStableIds(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ImageTemplate.Data>) {
        // Clearing first leaves exactly the passed list; an empty list shows no rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemplateItemViewHolder(
            GiveAsAGiftImageTemplateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val viewHolder = holder as TemplateItemViewHolder
        val item = items[position]
        viewHolder.bind(item)
        viewHolder.itemView.setOnClickListener { callback(items[position]) }
    }
}
