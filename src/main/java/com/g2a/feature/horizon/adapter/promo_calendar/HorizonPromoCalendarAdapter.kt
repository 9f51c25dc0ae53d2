/*
 * Feeds a grid of promo calendar deals. updateItems replaces the list and refreshes the whole grid
 * only when the new list differs, and it stores the calendar cell every time. onCreateViewHolder
 * builds item holders with the shared callback and login flag. onBindViewHolder binds each deal
 * and wires a click that both reports the event and lets the holder act on it.
 */
package com.g2a.feature.horizon.adapter.promo_calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.feature.horizon.databinding.HorizonPromoCalendarItemBinding

class HorizonPromoCalendarAdapter(
    private val callback: HorizonActions,
    private val isCalendarLoginRequire: Boolean
) : RecyclerView.Adapter<HorizonPromoCalendarItemViewHolder>() {

    private var items: List<Deal> = emptyList()
    private var calendar: PromoCalendarCell? = null

    override fun onBindViewHolder(holder: HorizonPromoCalendarItemViewHolder, position: Int) {
        holder.bindItem(items[position])
        // items[position] is read at tap time, so the click uses the list current then, together
        // with the position captured at bind.
        holder.itemView.setOnClickListener {
            callback.onPromoCalendarItemClickEvent(items[position], position, calendar)
            holder.setOnClickAction(items[position], calendar)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizonPromoCalendarItemViewHolder {
        return HorizonPromoCalendarItemViewHolder(
            HorizonPromoCalendarItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), callback, isCalendarLoginRequire
        )
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        newList: List<Deal>,
        calendarCell: PromoCalendarCell
    ) {
        // Comparing by list equality skips a full refresh when an equal list arrives. The calendar
        // is assigned even then, so clicks always pass the latest cell.
        if (items != newList) {
            items = newList
            notifyDataSetChanged()
        }
        calendar = calendarCell
    }

}
