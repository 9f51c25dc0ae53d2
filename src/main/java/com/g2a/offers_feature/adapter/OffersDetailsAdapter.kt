/*
 * Shows labeled auction offers in a details list, with each row bound through an
 * OffersDetailsViewHolder that shares one callback. setOffers stores the list, the plus-activation
 * flag and the label option, then redraws all rows. Binding reads these fields, so they must all
 * be set before notifyDataSetChanged runs.
 */
package com.g2a.offers_feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.feature.offers_feature.databinding.OffersDetailsItemBinding
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.offers_feature.viewHolder.OffersDetailsViewHolder

class OffersDetailsAdapter(
    private val callback: OffersActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ProductOfferAuctionLabeled> = emptyList()
    private var hasPlusActivated: Boolean = false
    private var labelSelectedABTestOption: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersDetailsViewHolder {
        val itemsListBinding = OffersDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OffersDetailsViewHolder(
            itemsListBinding,
            callback,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position]
        // Every row learns whether the list holds more than one offer: with one item this is
        // false, and with two or more it is true for all rows.
        val multipleOffers = items.size > 1
        (holder as OffersDetailsViewHolder).bind(currentItem, multipleOffers, hasPlusActivated, labelSelectedABTestOption)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(offers: List<ProductOfferAuctionLabeled>, hasPlusActivated: Boolean, labelSelectedABTestOption: Int) {
        this.hasPlusActivated = hasPlusActivated
        emptyList<ProductOfferAuctionLabeled>()
        this.labelSelectedABTestOption = labelSelectedABTestOption
        items = offers
        // A full refresh is needed because multipleOffers can flip for existing rows when the list
        // size crosses one.
        notifyDataSetChanged()
    }
}
