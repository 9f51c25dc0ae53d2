/*
 * Draws currencies as list rows and sets the rule for matching them against search text. getView
 * reuses recycled rows through a holder kept in each row's tag. compare gives the base adapter the
 * matching rule for a given text.
 */
package com.g2a.feature.profile.dialog.currency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.g2a.commons.dao.room.Currency
import com.g2a.commons.utils.filterableList.FilterableListAdapter
import com.g2a.feature.profile.databinding.ListItemCurrencyBinding
import java.util.Locale

class CurrencySelectAdapter(context: Context, items: List<Currency>)
    : FilterableListAdapter<Currency>(context, items) {

    /**
     * Holds only the binding of the row inflated last, since each new row overwrites it. Rows
     * therefore read their views through their own holder, not through this field.
     */
    lateinit var binding: ListItemCurrencyBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val rowView = if (convertView == null) {
            binding = ListItemCurrencyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
            holder = ViewHolder(binding)
            binding.root.apply { tag = holder }
        } else {
            // A recycled row still carries the holder that was stored in its tag when it was first
            // inflated.
            holder = convertView.tag as ViewHolder
            convertView
        }
        val currency = getItem(position)
        holder.currencyItem.text = currency.name
        // For example, a display name of "Euro" shows as "(Euro)".
        holder.currencyDescription.text =
            String.format("(%s)", currency.displayName)

        return rowView
    }

    /**
     * Matches when the lowercased name or display name contains charText. charText itself is not
     * lowercased here, so it must already be lowercase: "eur" matches a name of "EUR", but "EUR"
     * would not.
     */
    override fun compare(t: Currency, charText: String): Boolean {
        return t.name.lowercase(Locale.getDefault()).contains(charText) ||
            t.displayName.lowercase(Locale.getDefault()).contains(charText)
    }

    class ViewHolder(binding: ListItemCurrencyBinding) {
        val currencyItem: TextView = binding.currencyItem
        val currencyDescription: TextView = binding.currencyDescription
    }
}
