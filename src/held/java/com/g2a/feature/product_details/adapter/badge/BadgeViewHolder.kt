/*
 * Shows or hides the DLC badge and the pre-order release date for a product details cell. bind
 * returns early when the incoming cell equals the held model. Otherwise it sets both badges from
 * the cell's product details, then passes the model to the base class.
 */
package com.g2a.feature.product_details.adapter.badge

import android.view.View
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.product_details.adapter.main.BadgeCell
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.databinding.BadgeItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class BadgeViewHolder(
    private val itemBinding: BadgeItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.BADGE
) : BaseViewHolder<BadgeCell>(itemBinding.root, callback) {

    private fun setDlcBadgeVisible(details: ProductDetails) {
        // Only an exact "DLC" type name shows the badge, and a null product type hides it.
        if (details.productType?.name == "DLC")
            itemBinding.dlcBadge.visibility = View.VISIBLE
        else
            itemBinding.dlcBadge.visibility = View.GONE
    }

    private fun setPreOrderBadgeVisible(details: ProductDetails) {
        // A pre-order needs both a true preorder flag and a non-null release date. A pre-order
        // with no date hides the title and the value together.
        if (details.attributes?.preorder == true && details.attributes?.releaseDate != null) {
            itemBinding.dlcPreOrderTitle.visibility = View.VISIBLE
            itemBinding.dlcPreOrderValue.visibility = View.VISIBLE
            itemBinding.dlcPreOrderValue.text = details.attributes?.releaseDate
        } else {
            itemBinding.dlcPreOrderTitle.visibility = View.GONE
            itemBinding.dlcPreOrderValue.visibility = View.GONE
        }
    }

    override fun bind(model: BadgeCell) {
        // An equal model also skips super.bind, so the base class sees no call for it.
        if (this.model == model) return

        setDlcBadgeVisible(model.productDetails)
        setPreOrderBadgeVisible(model.productDetails)

        // Runs only after both badges reflect the new details.
        super.bind(model)
    }

    companion object
}
