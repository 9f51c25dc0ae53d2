/*
 * Shows a list of promo calendar deals and creates a PromoCalendarViewHolder for each row, passing
 * it the shared callback and the login-required flag. setItems replaces the whole list and rebinds
 * every row. When a bound row is clicked, the adapter first reports the deal and its position
 * through onItemClickEvent. It then hands the deal to the holder, which decides whether to flip
 * the tile open and notify further.
 */
package com.g2a.feature.home.adapter.promo_calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.feature.home.PromoCalendarActions
import com.g2a.feature.home.databinding.PromoCalendarItemBinding

class PromoCalendarAdapter(
    private val callback: PromoCalendarActions,
    private val isCalendarLoginRequire: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Deal> = ArrayList()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every row its own view type, so a recycled holder is reused
     * only at that same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PromoCalendarViewHolder) {
            bind(items[position])
        }
        holder.itemView.setOnClickListener {
            callback.onItemClickEvent(items[position], position)
            with(holder as PromoCalendarViewHolder) {
                setOnClickAction(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PromoCalendarViewHolder(
            PromoCalendarItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback,
            isCalendarLoginRequire
        )

    fun setItems(items: List<Deal>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
