/*
 * Supplies VatMossRate entries to an auto-complete dropdown, with a Filter that narrows the list
 * by the typed text. The full list stays in originalItems. getItem and getCount read
 * filteredItems, which only publishResults replaces before it redraws. Each row shows "zip - city"
 * and "| value" with the tax suffix, and getTextItem joins both parts into one string.
 */
package com.g2a.vat_moss_feature

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.feature.vat_moss_feature.R

internal class RateAdapter(
    context: Context,
    private val originalItems: List<VatMossRate>
) : ArrayAdapter<VatMossRate>(context, 0, originalItems), Filterable {

    /**
     * Starts as a copy of all rates, so the dropdown has every item before the first filter run.
     */
    private var filteredItems: List<VatMossRate> = originalItems.toList()

    private fun zipText(item: VatMossRate) = item.value + context.getText(R.string.vat_moss_tax_suffix)

    override fun getItem(position: Int): VatMossRate = filteredItems[position]

    override fun getCount() = filteredItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes an empty string, which keeps every item. Otherwise
                // case and surrounding spaces are dropped, so " AB1 " is matched as "ab1".
                val filterString = constraint?.toString()?.lowercase()?.trim() ?: ""
                val resultItems = if (filterString.isNotEmpty()) {
                    val filterValue = context.getText(R.string.vat_moss_tax_suffix)
                    // Input that contains the tax suffix text, as a getTextItem label can, brings
                    // back the whole list instead of being matched.
                    if (filterString.contains(filterValue)) {
                        originalItems
                    } else {
                        originalItems.filter { item ->
                            listOf(item.zipCode, item.state, item.city).any {
                                // Checks zipCode, state and city without regard to case, and a
                                // null field never matches. For input "ab1", an item with zipCode
                                // "AB12" matches even if its state and city do not.
                                it?.lowercase()?.contains(filterString) == true
                            }
                        }
                    }
                } else {
                    originalItems
                }
                return FilterResults().apply {
                    values = resultItems
                    count = resultItems.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null result, or one that is not a list, leaves the dropdown empty.
                filteredItems = results?.values as? List<VatMossRate> ?: emptyList()
                notifyDataSetChanged()
            }
        }
    }

    fun getTextItem(item: VatMossRate): String {
        return (item.zipCode + " - " + item.city + " | " + zipText(item))
    }


    @SuppressLint("SetTextI18n")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return (convertView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.auto_complete_item, parent, false)).apply {
            val item = getItem(position)
            val stateName = this.findViewById<TextView>(R.id.stateName)
            val taxRate = this.findViewById<TextView>(R.id.taxRate)
            stateName.text = (item.zipCode + " - " + item.city)
            taxRate.text = ("| ${zipText(item)}")
        }
    }
}
