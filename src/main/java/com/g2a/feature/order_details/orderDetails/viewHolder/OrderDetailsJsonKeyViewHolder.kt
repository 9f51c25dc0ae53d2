/*
 * Binds an order-details row for a key delivered as structured data: a rounded cover, the product
 * name and a nested list built from the key. A More button sends the bound key, order item and
 * unit to the shared callback, reading them from model when clicked.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsJsonKeyItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsJsonKeyItemCell
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemAdapter
import com.g2a.feature.order_details.orderDetails.jsonKey.createListOfJsonDataItems

class OrderDetailsJsonKeyViewHolder(
    private val binding: OrderDetailsJsonKeyItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsJsonKeyItemCell>(binding.root, callback) {

    /**
     * Created on first use and kept for the holder's lifetime, so each bind refills the same
     * adapter instead of building a new one.
     */
    private val jsonAdapter by lazy {
        JsonItemAdapter(callback)
    }

    init {
        binding.orderDetailsJsonKeyMoreButton.setOnClickListener {
            callback.onMoreClickJsonKey(model.key, model.orderItem, model.unit)
        }
    }

    override fun bind(model: OrderDetailsJsonKeyItemCell) {
        super.bind(model)
        binding.orderDetailsJsonKeyCoverImageView.loadImage(
                binding.root.context,
                url = model.orderItem.image,
                placeHolder = null,
                hideLoadPlaceholder = true,
                corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius)
        )


        binding.orderDetailsJsonKeyTitleText.text = model.orderItem.name
        setupRecyclerView()
    }

    /**
     * Runs on every bind. It reattaches the adapter with a fresh LinearLayoutManager, then
     * converts model.key into list items using the recycler's context and hands them to
     * updateItems.
     */
    private fun setupRecyclerView() {
        binding.orderDetailsJsonKeyRecycler.apply {
            adapter = jsonAdapter
            LinearLayoutManager(context).let { lm ->
                layoutManager = lm
            }
        }
        val keyItems = model.key.createListOfJsonDataItems(binding.orderDetailsJsonKeyRecycler.context)
        jsonAdapter.updateItems(keyItems)

    }


}
