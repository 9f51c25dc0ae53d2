/*
 * Binds one currency row and forwards a tap on it to the adapter's click callback.
 */
package com.g2a.feature.profile.dialog.currency

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dao.room.currency.CurrencyItem
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.databinding.CurrencyChooseDialogItemBinding

class CurrencyViewHolder(
    private val viewBinding: CurrencyChooseDialogItemBinding,
    private val onClickListener: (currency: Currency) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(currencyItem: CurrencyItem) {
        viewBinding.currencyItemShort.text = currencyItem.currency.name
        viewBinding.currencyItemFull.text = currencyItem.currency.displayName
        viewBinding.currencyItemRadioButton.isChecked = currencyItem.isSelected
        viewBinding.root.setOnClickListenerThrottled {
            // The radio button is flipped from the item's stored state to give immediate feedback.
            // isSelected itself is not changed, so rebinding the same item shows the old state
            // again.
            viewBinding.currencyItemRadioButton.isChecked = !currencyItem.isSelected
            onClickListener.invoke(currencyItem.currency)
        }
    }
}
