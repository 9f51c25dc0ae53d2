/*
 * Shows one cheap product's up-to price as text, formatted for the user's currency code.
 */
package com.g2a.feature.horizon.adapter.cheap_products

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.feature.horizon.databinding.HorizonCheapProductItemBinding

class CheapProductsItemViewHolder(
    private val viewBinding: HorizonCheapProductItemBinding
): RecyclerView.ViewHolder(viewBinding.root) {
    fun bindItem(cheapProduct: CheapProduct) {

        // A null upToPrice becomes 0.0 for both amounts, and a null currency becomes an empty
        // code.
        val price = Price(
            cheapProduct.upToPrice?.toDouble() ?: 0.0,
            cheapProduct.upToPrice?.toDouble() ?: 0.0,
            cheapProduct.userCurrency ?: ""
        )
        // With no userCurrency the text is set to null, so the view shows nothing.
        viewBinding.horizonCheapProductsItemValueText.text =
            cheapProduct.userCurrency?.let { currencyCode ->
                currencyCode.mapLocalCurrencyWithPrice(price)
            }

    }
}
