/*
 * Binds one cheap product to its item view and shows its upToPrice formatted in the user's
 * currency.
 */
package com.g2a.feature.home.adapter.cheap_products

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.Price
import com.g2a.commons.model.home.CheapProduct
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.feature.home.databinding.HomeCheapProductItemBinding

class CheapProductsItemViewHolder(
    private val viewBinding: HomeCheapProductItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindItem(cheapProduct: CheapProduct) {
        // The same upToPrice fills both Price amounts. A missing price becomes 0.0 and a missing
        // currency becomes an empty string.
        val upToPrice = Price(
            cheapProduct.upToPrice?.toDouble() ?: 0.0,
            cheapProduct.upToPrice?.toDouble() ?: 0.0,
            cheapProduct.userCurrency ?: ""
        )
        // When userCurrency is null, the safe call yields null, so the text is set to null rather
        // than to a formatted price.
        viewBinding.homeCheapProductsItemValueText.text = cheapProduct.userCurrency
            ?.mapLocalCurrencyWithPrice(upToPrice)
    }

}
