/*
 * Holds a list of deals and creates one PromoCalendarViewHolder per row, passing the callback and
 * login flag to each holder. setItems replaces the whole list and redraws every row. A tap is
 * first reported through onItemClickEvent with its position and is then passed to the holder's own
 * click logic.
 */
package com.g2a.feature.horizon.adapter.promo_calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.feature.horizon.PromoCalendarActions
import com.g2a.feature.horizon.databinding.PromoCalendarItemBinding

class PromoCalendarAdapter(
    private val callback: PromoCalendarActions,
    private val isCalendarLoginRequire: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items = arrayListOf<Deal>()

    init {
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PromoCalendarViewHolder) {
            val item = items[position]
            bind(item)

            itemView.setOnClickListener {
                callback.onItemClickEvent(items[position], position)
                holder.setOnClickAction(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromoCalendarViewHolder(
            PromoCalendarItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            callback,
            isCalendarLoginRequire
        )
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<Deal>) {
        this.items.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }
}
