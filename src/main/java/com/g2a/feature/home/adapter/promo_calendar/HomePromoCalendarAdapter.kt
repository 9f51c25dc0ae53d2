/*
 * Feeds promo calendar deals to a grid, one HomePromoCalendarItemViewHolder per deal. It keeps the
 * current deal list and the calendar cell they belong to. On a tap it first reports the click
 * event to the callback and then lets the holder run its open or login action. The container calls
 * updateItems to supply the data; until then the adapter has no items.
 */
package com.g2a.feature.home.adapter.promo_calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.PromoCalendarCell
import com.g2a.feature.home.databinding.HomePromoCalendarItemBinding

class HomePromoCalendarAdapter(
    private val callback: HomeActions,
    private val isCalendarLoginRequire: Boolean
) : RecyclerView.Adapter<HomePromoCalendarItemViewHolder>() {

    private var items: List<Deal> = emptyList()
    private var calendar: PromoCalendarCell? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<Deal>, calendarCell: PromoCalendarCell) {
        // Lists are compared by equality, so passing an equal list causes no redraw. The calendar
        // cell is replaced on every call, since click listeners read it only when tapped.
        if (items != newList) {
            items = newList
            notifyDataSetChanged()

        }
        calendar = calendarCell
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomePromoCalendarItemViewHolder {
        val viewBinding = HomePromoCalendarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomePromoCalendarItemViewHolder(viewBinding, callback, isCalendarLoginRequire)
    }

    override fun onBindViewHolder(holder: HomePromoCalendarItemViewHolder, position: Int) {
        holder.bindItem(items[position])

        // The position captured at bind time indexes whatever list is current when the tap
        // happens.
        holder.itemView.setOnClickListener {
            callback.onPromoCalendarItemClickEvent(items[position], position, calendar)
            // The event is reported before the holder acts, so the callback sees every tap,
            // including taps the holder then ignores.
            holder.setOnClickAction(items[position], calendar)
        }
    }
}
