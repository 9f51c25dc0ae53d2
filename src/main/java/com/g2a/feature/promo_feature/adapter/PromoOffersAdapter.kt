/*
 * Shows weekly promo items in a RecyclerView, binding each row through PromoOfferViewHolder and
 * passing row taps to the PromoActions callback. updateItems replaces the whole list and redraws
 * every row.
 */
package com.g2a.feature.promo_feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.promo.WeeklyItem
import com.g2a.feature.promo_feature.actions.PromoActions
import com.g2a.feature.promo_feature.databinding.PromoOfferItemBinding

class PromoOffersAdapter(
    private val callback: PromoActions
) : RecyclerView.Adapter<PromoOfferViewHolder>() {

    private var items: List<WeeklyItem> = emptyList()

    override fun onBindViewHolder(holder: PromoOfferViewHolder, position: Int) {
        holder.bind(items[position])
        // The click reads items at the position captured when the row was bound, not the holder's
        // current position.
        holder.itemView.setOnClickListener {
            callback.onOfferClick(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoOfferViewHolder =
        PromoOfferViewHolder(
            PromoOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<WeeklyItem>?) {
        // Null or equal lists are ignored; the check uses List equality, so a new list holding
        // equal items also skips the refresh.
        if (items != newList && newList != null) {
            items = newList
            notifyDataSetChanged()
        }
    }
}
