/*
 * Backs a RecyclerView of currencies that can be narrowed by a search query. setItems wraps each
 * Currency in a CurrencyItem, marked selected when its name equals the given code, and stores a
 * full list and a displayed list. filter rebuilds the displayed list from the full one, and item
 * count and binding read only the displayed list. Each change redraws the whole list with
 * notifyDataSetChanged.
 */
package com.g2a.feature.profile.dialog.currency

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dao.room.currency.CurrencyItem
import com.g2a.feature.profile.databinding.CurrencyChooseDialogItemBinding
import java.util.Locale

class CurrencyAdapter(private val onClickListener: (currency: Currency) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept unfiltered so that every filter call starts again from all currencies, not from the
     * previous result.
     */
    private var items: MutableList<CurrencyItem> = mutableListOf()
    private var filteredItems: MutableList<CurrencyItem> = mutableListOf()

    init {
        setHasStableIds(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(selectedCurrencyCode: String, list: List<Currency>) {
        items.clear()
        items.addAll(prepareListOfCurrencies(list, selectedCurrencyCode))

        filteredItems.clear()
        // Filled separately rather than aliasing items, because filter clears filteredItems and
        // must not empty items with it.
        filteredItems.addAll(prepareListOfCurrencies(list, selectedCurrencyCode))
        notifyDataSetChanged()
    }


    private fun prepareListOfCurrencies(list: List<Currency>, selectedCurrencyCode: String)
            : MutableList<CurrencyItem> {
        return mutableListOf<CurrencyItem>().apply {
            list.forEach { currency ->
                this.add(
                    CurrencyItem(
                        currency = currency,
                        isSelected = currency.name == selectedCurrencyCode
                    )
                )
            }
        }
    }

    fun filter(inputText: String) {
        // The query and the compared fields are lowercased with the same default locale, so case
        // is ignored: typing "Us" becomes "us" and matches a currency named USD.
        val text = inputText.lowercase(Locale.getDefault())
        filteredItems.clear()
        if (text.isEmpty()) filteredItems.addAll(items)
        else {
            val list =
                items.filter {
                    compare(
                        t = it,
                        charText = text
                    )
                }
            filteredItems.addAll(list)
        }

        notifyDataSetChanged()
    }

    private fun compare(t: CurrencyItem, charText: String) =
        t.currency.name.lowercase(Locale.getDefault()).contains(charText) ||
                t.currency.displayName.lowercase(Locale.getDefault()).contains(charText)


    override fun getItemCount(): Int = filteredItems.size

    /**
     * The cast holds because onCreateViewHolder creates only CurrencyViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as CurrencyViewHolder).bind(filteredItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = CurrencyChooseDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CurrencyViewHolder(
            viewBinding = itemBinding,
            onClickListener = onClickListener)
    }
}
