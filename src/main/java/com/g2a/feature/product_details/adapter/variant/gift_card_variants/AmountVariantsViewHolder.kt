/*
 * Shows the selected gift-card amount as a title above a horizontal list of all amount variants.
 * The holder creates a VariantsAmountAdapter and a horizontal LinearLayoutManager once and reuses
 * them across binds. The adapter turns item clicks into onVariantSelectedAmountClicked calls. The
 * layout manager also feeds prepareScroll, which reads the last visible position to pick a scroll
 * target. Each bind sets the title, attaches the adapter, replaces its items and then scrolls, in
 * that order, so the scroll works on the new list.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.product_details.adapter.main.AmountVariantsCell
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.databinding.VariantsAmountsContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class AmountVariantsViewHolder(
    private val itemBinding: VariantsAmountsContainerItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.AMOUNT_VARIANTS
) : BaseViewHolder<AmountVariantsCell>(itemBinding.root, callback) {

    private val _adapter = VariantsAmountAdapter {
        callback.onVariantSelectedAmountClicked(it)
    }
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
        itemBinding.variantsAmountRecyclerView.context, LinearLayoutManager.HORIZONTAL, false
    )

    /**
     * Runs once per holder. Turning off nested scrolling keeps this inner horizontal list out of
     * the parent's nested-scroll handling.
     */
    init {
        itemBinding.variantsAmountRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = _adapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: AmountVariantsCell) {
        super.bind(model)
        // With a currency the title is value and currency joined by a space, for example "50 USD".
        // Without one it is the value alone. With no selected variant the text is set to null and
        // the title shows nothing.
        itemBinding.variantsAmountTitlePart2.text = model.selectedVariant?.let {
            if (it.currency != null) "${it.value} ${it.currency}"
            else it.value
        }

        itemBinding.variantsAmountRecyclerView.adapter = this._adapter
        this._adapter.setItems(model.amountVariantsList)

        prepareScroll(model)
    }

    private fun prepareScroll(model: AmountVariantsCell) {
        // Takes the index of the first item whose isSelected is true. It falls back to 0 when the
        // list is null or nothing is selected.
        val indexOfSelectedVariant = model.amountVariantsList?.let { list ->
            val selectedVariant = list.firstOrNull { it?.isSelected == true }
            selectedVariant?.let {
                list.indexOf(it)
            } ?: 0
        } ?: 0
        val amountVariantsSize = model.amountVariantsList?.size ?: 0

        // Selected beyond the last visible item: target two past it, clamped to the last index
        // (selected 7, last visible 4, size 8 gives 9, clamped to 7). Selected before it: target
        // two before, clamped to 0 (selected 1 gives -1, clamped to 0). Equal: the selected index
        // itself.
        val moveToPosition =
            when {
                indexOfSelectedVariant > linearLayoutManager.findLastVisibleItemPosition() -> {
                    val p = indexOfSelectedVariant + 2
                    if (p < amountVariantsSize) p else amountVariantsSize - 1
                }
                indexOfSelectedVariant < linearLayoutManager.findLastVisibleItemPosition() -> {
                    val p = indexOfSelectedVariant - 2
                    if (p >= 0) p else 0
                }
                else -> {
                    indexOfSelectedVariant
                }
            }

        // Only during initial loading is the computed target used, with an animated scroll and a
        // fresh RecyclerView.State. Later binds jump straight to the selected index and ignore
        // moveToPosition.
        if (model.isInitialLoading) {
            this.linearLayoutManager.smoothScrollToPosition(
                itemBinding.variantsAmountRecyclerView, RecyclerView.State(), moveToPosition
            )
        } else {
            this.itemBinding.variantsAmountRecyclerView.scrollToPosition(indexOfSelectedVariant)
        }
    }
}
