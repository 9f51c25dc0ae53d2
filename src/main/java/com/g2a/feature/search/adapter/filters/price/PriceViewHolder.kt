/*
 * Fills a price filter row from a PriceCell on each bind and wires both price fields to the
 * FilterActions callback through the keyboard's Done action.
 */
package com.g2a.feature.search.adapter.filters.price

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PriceCell
import com.g2a.feature.search.databinding.FilterPriceRecyclerItemBinding

/**
 * Price range filter: shows the selected minimum and maximum in the user's currency and reports a
 * bound when its field is confirmed from the keyboard.
 */
class PriceViewHolder(
    private val itemBinding: FilterPriceRecyclerItemBinding,
    callback: FilterActions
) : BaseViewHolder<PriceCell>(itemBinding.root, callback) {

    override fun bind(model: PriceCell) {
        super.bind(model)
        with(itemBinding) {
            // listOfNotNull drops a missing currency, so the header is then the bare title with no
            // trailing space; title T with currency EUR gives "T EUR".
            filterPriceRecyclerItemHeader.filterHeaderNameText.text = listOfNotNull(
                itemView.resources.getString(R.string.filters_section_title_price), model.userCurrency
            ).joinToString(" ")
            filterPriceRecyclerItemMinPriceTextView.setText(model.minPrice?.toString().orEmpty())
            filterPriceRecyclerItemMaxPriceTextView.setText(model.maxPrice?.toString().orEmpty())
            filterPriceRecyclerItemMinPriceTextView.onDone { callback.onMinPriceChange(it) }
            filterPriceRecyclerItemMaxPriceTextView.onDone { callback.onMaxPriceChange(it) }
        }
    }

    private fun EditText.onDone(report: (String) -> Unit) {
        // Only the Done action is handled; any other action returns false and falls through to the
        // default handling.
        setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            // The raw text goes out unparsed, so the callback sees empty or non-numeric input
            // exactly as typed.
            report(view.text.toString())
            view.clearFocus()
            true
        }
    }
}
