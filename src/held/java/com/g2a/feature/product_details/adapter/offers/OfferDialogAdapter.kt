/*
 * Feeds a RecyclerView with labelled auction offers, building one OfferDialogViewHolder per row
 * and giving every row the same callback. setOffers stores the offer list together with the plus
 * flag and test variant. onBindViewHolder then passes those two shared values to each row along
 * with its own offer.
 */
package com.g2a.feature.product_details.adapter.offers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.TestVariant
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.feature.product_details.databinding.OffersDialogItemBinding
import com.g2a.feature.product_details.product_details.OffersActions

@SuppressLint("NotifyDataSetChanged")
class OfferDialogAdapter(
    private val callback: OffersActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<ProductOfferAuctionLabeled>()
    private var isPlusChecked: Boolean = false
    private var testVariant: TestVariant = TestVariant.STANDARD

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder builds no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferDialogViewHolder).bind(
            items[position],
            isPlusChecked,
            testVariant
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OfferDialogViewHolder(
            OffersDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    fun setOffers(
        offers: List<ProductOfferAuctionLabeled>,
        isPlusChecked: Boolean,
        testVariant: TestVariant
    ) {
        items = listOf()
        items = offers
        this.isPlusChecked = isPlusChecked
        this.testVariant = testVariant
        // Redraws every row, since the plus flag and variant change the price and layout of all
        // rows.
        notifyDataSetChanged()
    }
}
