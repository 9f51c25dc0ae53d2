/*
 * Renders a cart bundle row: title, total price, product count, an optional saved-amount badge, an
 * optional struck-through suggested price and a stack of up to four cover images. bind fills these
 * views from the cell's cart item and wires taps to CartActions. createCoversLayout rebuilds the
 * cover stack from the bundle's items. The root view's toggle is called both from the edit button
 * and after the remove action.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.g2a.commons.model.cart.BundleItem
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.loadWithRoundedCorners
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.BundleCell
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.databinding.CartBundleItemBinding

internal class BundleViewHolder(
    private val viewBinding: CartBundleItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.BUNDLE
) : BaseViewHolder<BundleCell>(viewBinding.root, callback) {

    /**
     * Every text, visibility and click listener is reassigned on each call, because a recycled
     * holder still carries the previous cell's values.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(model: BundleCell) {
        super.bind(model)
        val item = model.cartItem
        viewBinding.cartBundleItemLayout.apply {
            cartBundleDetailsItemTextProductTitle.text = item.title
            val currency = item.totalPrice.currency
            cartBundleDetailsItemPriceText.text = currency.mapLocalCurrencyWithPrice(
                item.totalPrice
            )

            val bundleItems = item.bundleItems
            // The product count and the covers are refreshed only when the item carries a bundle
            // list.
            if (bundleItems != null) {
                cartBundleDetailsItemTextProductCount.text =
                    root.context.getString(
                        R.string.cart_product_products_few,
                        bundleItems.size.toString()
                    )
                createCoversLayout(bundleItems)
            }

            item.youSavedPrice?.let {
                cartBundleDetailsItemBundleDiscountTextView.text =
                    viewBinding.root.resources.getString(
                        R.string.product_page_bundle_discount_badge,
                        currency.mapLocalCurrencyWithPriceFloat(
                            it.toDouble().toFloat()
                        )
                    )
            }
            // This is set outside the let so that the badge is hidden again when a recycled row's
            // new item has no saved amount.
            cartBundleDetailsItemBundleDiscountTextView.isVisible =
                item.youSavedPrice != null

            val suggestedPrice = item.suggestedPrice
            if (suggestedPrice == null) {
                cartBundleDetailsItemSuggestedPriceView.isVisible = false
            } else {
                // This uses the item's price currency, not the total price currency used above.
                // The span then strikes through the whole text, from 0 to its length.
                val suggestedPriceText = item.price.currency.mapLocalCurrencyWithPriceFloat(
                    suggestedPrice.toFloat()
                )
                val spannableStuff = SpannableStringBuilder(suggestedPriceText).apply {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                cartBundleDetailsItemSuggestedPriceView.text = spannableStuff
                cartBundleDetailsItemSuggestedPriceView.isVisible = true
            }

            root.setOnClickListener {
                callback.onBundleClick(item)
            }
            cartBundleDetailsItemButtonEdit.setOnClickListener {
                viewBinding.root.toggle()
            }
        }

        // Removal reports the item to the callback first and then toggles the root view.
        viewBinding.cartBundleItemActionLayout.cartProductActionItemRemove.setOnClickListener {
            callback.onProductRemoveClick(item)
            viewBinding.root.toggle()
        }
    }

    private fun createCoversLayout(bundles: List<BundleItem>) {
        // Clearing first keeps covers from an earlier bind from piling up in a recycled holder.
        viewBinding.cartBundleItemLayout.cartBundleDetailsItemCoversFrameLayout.removeAllViews()
        val context = viewBinding.root.context
        // Starting values in dp: the first cover is 60 wide and 80 tall, starts at the left edge,
        // and has a top offset of 4 per item, counting at most 3 items.
        val baseCoverBottomMargin = 60
        var bottomMargin = context.dpToPx(baseCoverBottomMargin)
        var coverMargin = context.dpToPx(4) * (if (bundles.size <= 3) bundles.size else 3)
        var leftMargin = context.dpToPx(0)

        bundles.forEachIndexed { index, cartItem ->
            if (index > 3) return@forEachIndexed
            val coverView = ImageView(context)
            coverView.layoutParams = FrameLayout.LayoutParams(
                bottomMargin,
                context.dpToPx(80)
            ).apply {
                topMargin = coverMargin
                marginStart = leftMargin
            }
            // Each following cover is 8dp narrower, 4dp higher and 4dp further right. With four
            // items the widths are 60, 52, 44 and 36dp, the top offsets 12, 8, 4 and 0dp, and the
            // starts 0, 4, 8 and 12dp.
            bottomMargin -= context.dpToPx(8)
            coverMargin -= context.dpToPx(4)
            leftMargin += context.dpToPx(4)

            coverView.loadWithRoundedCorners(
                context,
                cartItem.imageUrl,
                context.dpToPx(4).toFloat()
            )
            // Inserting at index 0 places each later, smaller cover behind the earlier ones, so
            // the first cover is drawn on top.
            viewBinding.cartBundleItemLayout.cartBundleDetailsItemCoversFrameLayout.addView(
                coverView,
                0
            )
        }
    }

    companion object
}
