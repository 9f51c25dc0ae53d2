/*
 * Shows gift-card amount choices as a RecyclerView list of AmountDetails. setItems replaces the
 * whole list, dropping null entries, and redraws every row. Each row styles itself as selected or
 * unselected, and only unselected rows react to taps. A tap hands the item to the optional
 * callback and swaps that row's title for a progress bar until the row is bound again.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.databinding.VariantsAmountsSingleItemBinding

class VariantsAmountAdapter(
    private val callback: ((AmountDetails) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-owned copy of the data; setItems is the only place that changes it.
     */
    private val items = mutableListOf<AmountDetails>()
    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmountViewHolder).bind(items[position])

        // The selected amount's listener is cleared so tapping it does nothing. Without this, a
        // recycled holder would keep the listener from its previous row.
        if (!items[position].isSelected) {
            holder.itemView.setOnClickListener {
                callback?.invoke(items[position])
                holder.setVisibilityOfProgressBar(true)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VariantsAmountsSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AmountViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<AmountDetails>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items.filterNotNull())
        }
        notifyDataSetChanged()
    }

    class AmountViewHolder(
        private val viewBiding: VariantsAmountsSingleItemBinding
    ) : RecyclerView.ViewHolder(viewBiding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: AmountDetails) {
            viewBiding.variantAmountTitle.setTextColor(
                ContextCompat.getColor(
                    viewBiding.root.context,
                    if (item.isSelected) R.color.white_90
                    else R.color.white_70
                )
            )

            // Every bind clears the progress state that a tap may have set, so rebinding after a
            // selection brings the title back.
            setVisibilityOfProgressBar(false)

            viewBiding.variantsAmountContainer.background =
                ContextCompat.getDrawable(
                    viewBiding.root.context,
                    if (item.isSelected) R.drawable.background_radius8_black30
                    else R.drawable.background_radius8_transparent
                )

            // With a currency the title spans two lines; for example, value "50" with currency
            // "EUR" shows "50" above "EUR".
            if (item.currency != null) {
                viewBiding.variantAmountTitle.text = item.value + "\n" + item.currency
            } else {
                viewBiding.variantAmountTitle.text = item.value
            }
        }

        /**
         * The title is made invisible rather than gone, so it keeps its space while the progress
         * bar shows in its place.
         */
        fun setVisibilityOfProgressBar(isVisible: Boolean) {
            viewBiding.variantAmountProgressBar.isVisible = isVisible
            viewBiding.variantAmountTitle.isInvisible = isVisible
        }
    }
}
