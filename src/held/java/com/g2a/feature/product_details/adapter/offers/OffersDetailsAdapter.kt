/*
 * Feeds a RecyclerView with labelled auction offers, building an OffersDetailsViewHolder with the
 * shared ProductDetailsActions callback for each row. setOffers stores the list and the plus flag,
 * then redraws every row. onBindViewHolder hands each row its offer, the plus flag and whether the
 * list holds more than one offer.
 */
package com.g2a.feature.product_details.adapter.offers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.feature.product_details.databinding.OffersDetailsItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

@SuppressLint("NotifyDataSetChanged")
class OffersDetailsAdapter(
    private val callback: ProductDetailsActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ProductOfferAuctionLabeled> = listOf()
    private var hasPlusActivated: Boolean = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OffersDetailsViewHolder).bind(
            items[position],
            items.size > 1,
            hasPlusActivated
        )
    }

    fun setOffers(
        offers: List<ProductOfferAuctionLabeled>,
        hasPlusActivated: Boolean
    ) {
        this.hasPlusActivated = hasPlusActivated
        items = listOf()
        items = offers
        // Redraws all rows, because the plus flag applies to every row at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OffersDetailsViewHolder {
        val binding =
            OffersDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OffersDetailsViewHolder(binding, callback)
    }
}
