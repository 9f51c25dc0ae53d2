/*
 * Binds one ordered product row: its title, its cover thumbnail and a styled quantity-and-price
 * line. A throttled click on the whole row passes the cell and its parent order to the callback.
 * bind delegates to the base class first, then fills each view from the cell's item.
 */
package com.g2a.feature.orders.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.model.order.OrderItemInListVM
import com.g2a.commons.utils.ProductThumbnailLoader
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.orders.R
import com.g2a.feature.orders.databinding.OrdersListItemProductBinding
import com.g2a.feature.orders.utils.OrderCell
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersViewHolder

class OrderItemViewHolder(
    private val binding: OrdersListItemProductBinding,
    callback: OrdersAction,
    private val orderInListVM: OrderInListVM,
    private val type: CellType = CellType.TYPE_ORDER
) : OrdersViewHolder<OrderCell>(binding.root, callback) {

    private val thumbnailLoader: ProductThumbnailLoader =
        ProductThumbnailLoader(binding.imageProductCover)

    override fun bind(model: OrderCell) {
        super.bind(model)
        val product = model.item

        // The listener is replaced on every bind, so a recycled row always reports the cell it
        // currently shows.
        itemView.setOnClickListenerThrottled {
            callback.onOrderClicked(model, orderInListVM)
        }
        bindTitle(product)
        bindImage(product)
        bindPrice(product)
    }

    private fun bindImage(orderItem: OrderItemInListVM) =
        this.thumbnailLoader.bindThumbnail(orderItem.image, false)

    private fun bindPrice(orderItem: OrderItemInListVM) {
        val qty = orderItem.qtyOrdered
        // The price text is empty when the price or its currency is null, which leaves only the
        // quantity prefix.
        var priceText = orderItem.price?.let {
            orderItem.price!!.currency?.let { currency -> currency.mapLocalCurrencyWithPrice(it) }
        }.orEmpty()

        // For example, quantity 3 and price text "9.99" give "3x 9.99" with length 7. The first
        // span covers indices 0 to 1, the quantity digit, and the price spans cover 3 to 7, which
        // leaves "x " unstyled.
        SpannableString("${qty}x $priceText").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.white_70)
                ),
                0,
                qty.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE or Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.white_90)
                ),
                length - priceText.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This uses the same range as the colour span above, so the text appearance applies
            // only to the price. With empty price text the range is empty.
            setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.AppTheme_TextAppearance_Dark_Roboto700_Body1
                ),
                length - priceText.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }.run { binding.textProductPrice.text = this }

    }

    private fun bindTitle(orderItem: OrderItemInListVM) {
        binding.textProductTitle.text = orderItem.name
    }

}
