/*
 * Shows a list of labelled key values, one row per JsonItemData, and passes row taps to the
 * OrderDetailsInfoAction callback given at construction. updateItems replaces the whole list and
 * redraws every row. Each ViewHolder then sets its label and value text and wires three click
 * targets: the info icon, the copy button and the row container.
 */
package com.g2a.feature.order_details.orderDetails.jsonKey

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.order_details.databinding.OrderDetailsJsonItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

class JsonItemAdapter(private val callback: OrderDetailsInfoAction) :
    RecyclerView.Adapter<JsonItemAdapter.ViewHolder>() {

    private var items = listOf<JsonItemData>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderDetailsJsonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<JsonItemData>?) {
        // A null list is ignored, and a list equal to the current one is skipped. Lists of data
        // class items compare element by element, so equal contents avoid the full redraw.
        if (items != newList) {
            newList?.let {
                items = it
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(
        private val binding: OrderDetailsJsonItemBinding,
        private val callback: OrderDetailsInfoAction
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: JsonItemData){
            with(binding) {
                orderDetailsJsonKeyLabel.text = item.label
                orderDetailsJsonKeyKeyText.text = item.value

                orderDetailsJsonKeyInfoIcon.run {
                    // Bundled keys get no info icon; every other type shows one that passes its
                    // type to onInfoClick.
                    isVisible = item.type != JsonItemType.BUNDLED_KEY
                    setOnClickListenerThrottled { callback.onInfoClick(item.type) }
                }

                // The copy button hands over the whole item, while a tap on the row container
                // below passes only its value string.
                orderDetailsJsonKeyCopyButton.setOnClickListener {
                    callback.onCopyClick(value = item)
                }

                orderDetailsJsonKeyContainer.setOnClickListener {
                    callback.onCopyClick(value = item.value)
                }
            }
        }
    }
}
