/*
 * Adapter for a horizontal list of eSIM amount options. setItems replaces the whole list, dropping
 * null entries, and redraws every row. Rows that are not selected get a click listener, which
 * calls the optional callback and shows that row's progress bar. The selected row gets no
 * listener. The nested holder renders selection colour and background, plus the value with an
 * optional currency.
 */
package com.g2a.feature.product_details.adapter.variant.esim

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.adapter.main.ESimDetails
import com.g2a.feature.product_details.databinding.VariantsAmountsSingleItemBinding

class ESimVariantsAdapter(
    private val callback: ((eSimDetails: ESimDetails) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ESimDetails> = arrayListOf()

    init {
        setHasStableIds(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ESimDetails?>?) {
        // The list is cleared first, so a null list or an all-null list leaves the adapter empty.
        // For example, [a, null, b] keeps two items.
        this.items.clear()
        items?.filterNotNull()?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ESimVariantViewHolder, so this cast matches every holder
        // the adapter makes.
        val viewHolder = (holder as ESimVariantViewHolder)
        viewHolder.bind(items[position])
        if (!items[position].isSelected) {
            holder.itemView.setOnClickListener {
                // position is captured when the row is bound. The callback may be null, and in
                // that case the tap only shows the spinner.
                this.callback?.invoke(items[position])
                (holder as ESimVariantViewHolder).setVisibilityOfProgressBar(true)
            }
        } else {
            // Clearing matters because recycled holders keep the listener from their previous row.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = VariantsAmountsSingleItemBinding.inflate(inflater, parent, false)

        return ESimVariantViewHolder(viewBinding)
    }

    class ESimVariantViewHolder(
        private val viewBiding: VariantsAmountsSingleItemBinding
    ) : RecyclerView.ViewHolder(viewBiding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            item: ESimDetails
        ) {
            with(viewBiding) {
                variantAmountTitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (item.isSelected) R.color.white_90 else R.color.white_70
                    )
                )
                // Each bind hides the spinner, so a reused row, or one rebound after a selection,
                // shows its title again.
                setVisibilityOfProgressBar(false)
                variantsAmountContainer.background = ContextCompat.getDrawable(
                    root.context,
                    if (item.isSelected) R.drawable.background_radius8_black30 else R.drawable.background_radius8_transparent
                )
                // With a currency the text is split across two lines. For example, value "10" and
                // currency "EUR" give "10\nEUR". Without a currency only the value is shown.
                item.currency?.let {
                    variantAmountTitle.text = item.value + "\n" + it
                } ?: run {
                    variantAmountTitle.text = item.value
                }
            }
        }

        fun setVisibilityOfProgressBar(isVisible: Boolean) {
            with(viewBiding) {
                variantAmountProgressBar.isVisible = isVisible
                // isInvisible keeps the title's space while the spinner shows, so the row does not
                // change size.
                variantAmountTitle.isInvisible = isVisible
            }
        }
    }
}
