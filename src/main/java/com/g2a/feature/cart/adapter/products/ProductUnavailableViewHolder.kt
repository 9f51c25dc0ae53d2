/*
 * Shows a cart item that cannot be bought. After the base bind, CartHelper decides from the item's
 * product type code whether it is adult-only. That one flag picks which of two badge images is
 * visible and whether the cover image is blurred. The remove text passes the cart item to the
 * shared CartActions callback.
 */
package com.g2a.feature.cart.adapter.products

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.g2a.commons.utils.loadImage
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.ProductUnavailableCell
import com.g2a.feature.cart.databinding.CartProductUnavailableItemBinding
import com.g2a.feature.cart.provider.CartHelper

class ProductUnavailableViewHolder(
    private val viewBinding: CartProductUnavailableItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.PRODUCT_UNAVAILABLE
) : BaseViewHolder<ProductUnavailableCell>(viewBinding.root, callback) {

    @SuppressLint("SetTextI18n")
    override fun bind(model: ProductUnavailableCell) {
        super.bind(model)
        val cartItem = model.cartItem
        val context = viewBinding.root.context
        cartItem.also { cartItem ->
            val productTypeCode = cartItem.productTypeCode
            val adultOnly = CartHelper.isAdultProduct(productTypeCode)

            // The two badges exclude each other: adult-only shows the adult image and hides the
            // lock, and any other item shows the reverse. Both are set on every bind, so a
            // recycled holder carries nothing over from an earlier item.
            viewBinding.cartProductUnavailableItemAdultOnlyImage.visibility =
                if (adultOnly) View.VISIBLE else View.GONE
            viewBinding.cartProductUnavailableItemLockImage.visibility =
                if (adultOnly) View.GONE else View.VISIBLE

            // The placeholder stays visible while loading and the cover is center-cropped;
            // blurring applies only to adult-only products.
            viewBinding.cartProductUnavailableItemCoverImage.loadImage(
                context = context,
                url = cartItem.image,
                placeHolder = ContextCompat.getDrawable(context,R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false,
                centerCrop = true,
                blur = adultOnly
                )



            // The listener is replaced on every bind, so a click removes the item most recently
            // bound to this recycled holder.
            viewBinding.cartProductUnavailableItemRemoveFromCardText.setOnClickListener {
                callback.onProductRemoveClick(cartItem)
            }
        }
    }

}
