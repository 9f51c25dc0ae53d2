/*
 * Lists labeled auction offers in a dialog, binding each one to an OfferDialogViewHolder that
 * reports user actions to the shared callback. setOffers replaces the whole list together with the
 * plus flag and the label option, then redraws every row. Each bind passes those same two values
 * to every row, so all rows render with one setting.
 */
package com.g2a.offers_feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.feature.offers_feature.databinding.OffersDialogItemBinding
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.offers_feature.viewHolder.OfferDialogViewHolder

class OfferDialogAdapter(
    private val callback: OffersActions
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ProductOfferAuctionLabeled> = emptyList()
    private var isPlusChecked: Boolean = false
    private var labelSelectedABTestOption: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from onCreateViewHolder, which only ever creates
        // OfferDialogViewHolder.
        val currentItem = items[position]
        (holder as OfferDialogViewHolder).bind(currentItem, isPlusChecked, labelSelectedABTestOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemsFilterBinding = OffersDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OfferDialogViewHolder(itemsFilterBinding, callback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(offers: List<ProductOfferAuctionLabeled>, isPlusChecked: Boolean, labelSelectedABTestOption: Int) {

        emptyList<ProductOfferAuctionLabeled>()
        items = offers
        this.labelSelectedABTestOption = labelSelectedABTestOption
        this.isPlusChecked = isPlusChecked
        // A full refresh is needed because the flag and option apply to every row, not just to
        // changed items.
        notifyDataSetChanged()
    }

}
