/*
 * Supplies VatMossState entries to an auto-complete dropdown and filters them by matching the
 * typed text against each entry's state and name. It keeps originalItems intact, while getItem and
 * getCount read filteredItems, which publishResults replaces. Rows pair the name with a rate
 * label, and getTextItem builds the single string for an item.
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
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.feature.vat_moss_feature.R

internal class StateAdapter(
    context: Context,
    private val originalItems: List<VatMossState>
) : ArrayAdapter<VatMossState>(context, 0, originalItems), Filterable {

    private var filteredItems: List<VatMossState> = originalItems.toList()

    override fun getItem(position: Int): VatMossState = filteredItems[position]

    /**
     * Any maxTaxValue other than "0" gets the up-to string and a space in front of it, then the
     * value and the tax suffix follow. For "0" the result is just "0" plus the suffix. For "7" it
     * is the up-to text, a space, "7" and the suffix.
     */
    private fun rateText(item: VatMossState): String {
        return buildString {
            append(if (item.maxTaxValue != "0") context.getText(R.string.vat_moss_up_to).toString() + " " else "")
            append(item.maxTaxValue)
            append(context.getText(R.string.vat_moss_tax_suffix))
        }
    }

    override fun getCount() = filteredItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterString = constraint?.toString()?.lowercase()?.trim() ?: ""
                // Filtering needs an item named exactly "Other state". Without one the result
                // carries no values, so publishResults empties the dropdown.
                val otherState = originalItems.find { it.name == "Other state" } ?: return FilterResults()
                val resultItems = if (filterString.isNotEmpty()) {
                    // Input that equals the lowercased getTextItem label of that item shows every
                    // state rather than filtering.
                    if (filterString == otherState.let(::getTextItem).lowercase()) {
                        originalItems
                    } else {
                        val filterValue = context.getText(R.string.vat_moss_tax_suffix)
                        // Input that contains the tax suffix, as any getTextItem label can, also
                        // restores the full list.
                        if (filterString.contains(filterValue)) {
                            originalItems
                        } else {
                            // An item matches when its state or name contains the input, ignoring
                            // case. Null fields never match.
                            originalItems.filter { item ->
                                listOf(item.state, item.name).any {
                                    it?.lowercase()?.contains(filterString) == true
                                }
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
                // A null result, or one that is not a list, becomes an empty list. This includes
                // the result produced when "Other state" is missing.
                filteredItems = results?.values as? List<VatMossState> ?: emptyList()
                notifyDataSetChanged()
            }
        }
    }

    fun getTextItem(item: VatMossState): String {
        return (item.name + " | " + rateText(item))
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
            // The row shows only the name, while getTextItem joins the same name and rate label
            // with " | ".
            stateName.text = item.name
            taxRate.text = ("| ${rateText(item)}")
        }
    }
}
