/*
 * Shows a list of ProductDetails as carousel cards, each bound by CarouselItemViewHolder. Taps are
 * forwarded to CarouselActions with the product and its index. setItems replaces the whole list
 * and redraws every row.
 */
package com.g2a.feature.order_details.orderDetails.carousel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.order_details.databinding.CarouselSingleItemBinding

class CarouselAdapter(private val callback: CarouselActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and is filled by setItems; getItemCount reports its size.
     */
    private val items = arrayListOf<ProductDetails>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselItemViewHolder).bind(items[position])

        // Set again on every bind, so a recycled view reports the product it currently shows. The
        // list is read at tap time using the position captured here.
        holder.itemView.setOnClickListener {
            callback.onBestsellerProductClicked(items[position], position)
        }
    }

    /**
     * Every row uses the same layout, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CarouselItemViewHolder(
            CarouselSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ProductDetails>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
