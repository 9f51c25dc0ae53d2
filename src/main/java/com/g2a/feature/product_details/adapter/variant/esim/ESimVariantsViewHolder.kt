/*
 * Renders a row with a title, the selected eSIM amount and a horizontal list of all amounts. The
 * inner adapter and layout manager are created once per holder in init. The adapter's callback
 * forwards the tapped ESimDetails, together with the current model's parameterCode, to
 * ProductDetailsActions. Each bind refreshes the items and scrolls the selected option to the
 * start.
 */
package com.g2a.feature.product_details.adapter.variant.esim

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.ESimVariantCell
import com.g2a.feature.product_details.databinding.VariantsAmountsContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class ESimVariantsViewHolder(
    private val itemBinding: VariantsAmountsContainerItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.E_SIM_VARIANT
) : BaseViewHolder<ESimVariantCell>(itemBinding.root, callback) {

    /**
     * The lambda reads model when a tap happens, so parameterCode comes from the latest bound
     * cell, not from the cell present when the holder was created.
     */
    private val _adapter: ESimVariantsAdapter = ESimVariantsAdapter { value ->
        callback.onESimVariantSelected(value, model.parameterCode)
    }

    /**
     * Assigned in init, so it is ready before bind uses it for scrolling.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    init {
        with(itemBinding) {

            this.variantsAmountRecyclerView.run {
                setHasFixedSize(true)
                linearLayoutManager =
                    LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                layoutManager = linearLayoutManager
                // Turning off nested scrolling stops this horizontal list from taking part in
                // nested scrolling with its parent.
                isNestedScrollingEnabled = false
                adapter = _adapter
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: ESimVariantCell) {
        super.bind(model)
        with(itemBinding) {

            this.variantsAmountTitlePart1.text = model.title
            // Unlike the list cells, this text joins value and currency with a space, for example
            // "10 EUR". A null selectedVariant sets null text.
            this.variantsAmountTitlePart2.text = model.selectedVariant?.let {
                it.currency?.let { currency ->
                    it.value + " " + currency
                } ?: run {
                    it.value
                }
            }

            this.variantsAmountRecyclerView.adapter = _adapter
            _adapter.setItems(model.eSimDetailsList)
            // indexOfFirst gives -1 when nothing is selected, which the check skips. A null list
            // skips the whole block.
            model.eSimDetailsList?.indexOfFirst { it?.isSelected ?: false }?.apply {
                if (this >= 0) {
                    // Posting defers the scroll until the view's queued work runs, after the new
                    // items have been handed to the adapter. Offset 0 aligns the selected option
                    // with the list's start edge.
                    variantsAmountRecyclerView.post {
                        linearLayoutManager.scrollToPositionWithOffset(
                            this@apply,
                            0
                        )
                    }
                }
            }
        }
    }
}
