/*
 * Binds one product card inside a product-groups row, handing the card's content to the product
 * details view and turning taps into HorizonActions calls.
 */
package com.g2a.feature.horizon.adapter.products

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.databinding.HorizonProductsProductGroupsItemBinding

class ProductsProductGroupsViewHolder(
    private val viewBinding: HorizonProductsProductGroupsItemBinding,
    private val callback: HorizonActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        componentXIndex: Int?,
        positionInHome: Int?,
        sectionTitleEnglish: String?,
        horizonCell: HorizonCell?
    ) {
        // Throttled to absorb repeated taps, and replaced on each bind so a recycled holder
        // reports the current product; each accepted tap calls onProductClick with the cell
        // context, then onSponsoredProductClicked too when the product has an adUnit.
        viewBinding.root.setOnClickListenerThrottled {
            callback.onProductClick(
                productDetails,
                componentId,
                componentSection,
                componentXIndex,
                positionInHome,
                sectionTitleEnglish,
                horizonCell
            )
            if (productDetails.adUnit != null)
                callback.onSponsoredProductClicked(productDetails)
        }
        viewBinding.horizonProductsProductGroupsItemProductDetailsView.bindProductDetails(
            productDetails,
            callback, false, false, false, false, horizonCell
        )
    }
}
