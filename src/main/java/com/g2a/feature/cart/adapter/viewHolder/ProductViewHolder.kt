/*
 * Fills one recycled cart row with a product's data and wires the row's controls to the
 * CartActions callback. bind runs on each rebind: it loads the cover image and fills in prices,
 * the title, plus points and badges, then attaches click handlers that capture the current cart
 * item. setGiveAsAGift handles the gift checkbox section, which shows only when both the item and
 * this holder allow it. Because rows are reused, each optional view gets its visibility set
 * explicitly on every bind, so nothing from a previous product shows through.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.canBeIncreased
import com.g2a.commons.model.cart.isGaagEnabled
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.ProductCell
import com.g2a.feature.cart.databinding.CartProductItemBinding

/**
 * The type parameter defaults to CellType.PRODUCT, while isGaagEnabled must be given; it is
 * combined with the item's own gift flag in setGiveAsAGift.
 */
class ProductViewHolder(
    private val viewBinding: CartProductItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.PRODUCT,
    private val isGaagEnabled: Boolean
) : BaseViewHolder<ProductCell>(
    view = viewBinding.root,
    callback = callback
) {
    @SuppressLint("SetTextI18n")
    override fun bind(model: ProductCell) {
        // Runs the base bind before any view is touched.
        super.bind(model)
        val resources = viewBinding.root.resources
        val context = viewBinding.root.context
        val cartItem = model.cartItem

        // This is the unit price, used in the "quantity x unit price" line; the large price text
        // further down shows totalPrice instead.
        val priceText = cartItem.price.currency.mapLocalCurrencyWithPrice(cartItem.price)

        viewBinding.apply {
            cartProductItemLayout.apply {
                cartProductDetailsItemCoverImage.loadImage(
                    context = context,
                    url = cartItem.image,
                    placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                    hideLoadPlaceholder = false
                )

                // Both branches set visibility, so a recycled row that last showed a preorder item
                // does not keep its badge.
                if (cartItem.isPreorder) {
                    cartProductDetailsItemProductBadgeText.visibility = View.VISIBLE
                    cartProductDetailsItemProductBadgeText.text =
                        resources.getString(R.string.cart_product_badge_preorder)
                } else {
                    cartProductDetailsItemProductBadgeText.visibility = View.GONE
                }

                cartProductDetailsItemPriceText.text =
                    cartItem.totalPrice.currency.mapLocalCurrencyWithPrice(cartItem.totalPrice)
                // For example, quantity 3 and a unit price text of "10 €" give "3 x 10 €".
                cartProductDetailsItemTextProductCount.text =
                    "${cartItem.quantity} x $priceText"
                cartProductDetailsItemTextProductTitle.text = cartItem.title

                // The texts are set only when plusPoints is non-null; for null they keep stale
                // values, but the visibility checks below hide them.
                cartItem.plusPoints?.toInt()?.let { pluPonits ->
                    cartProductDetailsItemTextPlusPointsDesc.text = getPlusPointsDesc(root.resources)
                    cartProductDetailsItemTextPlusPoints.text = pluPonits.toString()
                }

                // Shown only when the feature is on, plusPoints exists and its integer value is
                // not 0, so an amount of 0 stays hidden.
                cartProductDetailsItemTextPlusPointsDesc.isVisible =
                    model.isPlusPointsEnabled && model.cartItem.plusPoints != null && cartItem.plusPoints?.toInt() != 0
                cartProductDetailsItemTextPlusPoints.isVisible =
                    model.isPlusPointsEnabled && model.cartItem.plusPoints != null && cartItem.plusPoints?.toInt() != 0

                // Shown when a discount is applied and its type is not "PLUS"; a missing discount
                // or discountApply gives false.
                cartProductDetailsItemCouponCodeAppliedTextView.isVisible =
                    cartItem.discount?.discountApply?.let { !it.type.equals("PLUS") } ?: run { false }

                // A null campaign compares unequal to "coins", so the badge falls through to the
                // coupon wording and green styling.
                if (model.isPlusPointsEnabled && model.cartItem.discount?.discountApply?.campaign.equals(
                        "coins")
                ) {
                    cartProductDetailsItemCouponCodeAppliedTextView.text =
                        resources.getString(R.string.cart_item_using_plus_points)
                    cartProductDetailsItemCouponCodeAppliedTextView.setTextColor(
                        ResourcesCompat.getColor(resources,
                            R.color.purple_300,
                            null)
                    )
                    cartProductDetailsItemCouponCodeAppliedTextView.setBackgroundResource(R.drawable.background_plus_points_badge)
                } else {
                    cartProductDetailsItemCouponCodeAppliedTextView.text =
                        resources.getString(R.string.cart_product_discount_applied_badge)
                    cartProductDetailsItemCouponCodeAppliedTextView.setTextColor(
                        ResourcesCompat.getColor(resources,
                            R.color.green_300,
                            null)
                    )
                    cartProductDetailsItemCouponCodeAppliedTextView.setBackgroundResource(R.drawable.background_coupon_code_badge)
                }

                setGiveAsAGift(model)

                // Copied to a local val so the null check below smart-casts it for the Price
                // construction.
                val price = cartItem.suggestedPrice
                // Both youSavedPercent and suggestedPrice are needed; if either is null, both the
                // badge and the old price are hidden together.
                if (cartItem.youSavedPercent != null && price != null) {
                    // The PLUS discount type gets its own badge background, matching the "PLUS"
                    // check on the coupon badge above.
                    cartProductDetailsItemDiscountBadgeText.setBackgroundResource(if (model.cartItem.discount?.discountApply?.type == "PLUS") R.drawable.background_plus_discount_badge else R.drawable.background_discount_badge)
                    // For example, youSavedPercent 25 gives "-25%".
                    cartProductDetailsItemDiscountBadgeText.text =
                        "-${cartItem.youSavedPercent}%"
                    cartProductDetailsItemDiscountBadgeText.visibility = View.VISIBLE
                    val oldPrice = Price(price, price, cartItem.price.currency)
                    val spannableString = SpannableStringBuilder(
                        cartItem.price.currency.mapLocalCurrencyWithPrice(oldPrice)
                    )
                    // The strikethrough covers the whole formatted old price, from index 0 to its
                    // length.
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    cartProductDetailsItemSuggestedPriceView.text = spannableString
                    cartProductDetailsItemSuggestedPriceView.visibility = View.VISIBLE
                } else {
                    cartProductDetailsItemSuggestedPriceView.visibility = View.GONE
                    cartProductDetailsItemDiscountBadgeText.visibility = View.GONE
                }

            }
            // Listeners are reassigned on every bind so each lambda captures this row's current
            // cartItem and not one from a recycled row.
            cartProductItemLayout.root.setOnClickListener {
                callback.onProductClick(cartItem)
            }
            cartProductItemLayout.cartProductDetailsItemButtonEdit.setOnClickListener {
                // The edit button calls toggle on the binding's root view and makes no callback.
                root.toggle()
            }
            cartProductItemActionLayout.apply {
                // The decrease button is disabled at quantity 1, so it can't take the count below
                // one; removal goes through the remove button.
                cartProductActionItemCountDecrease.isEnabled = cartItem.quantity > 1
                cartProductActionItemCountDecrease.setOnClickListener {
                    callback.onProductDecreaseClick(cartItem)
                }
                // Whether the count can go up is decided by canBeIncreased on the cart item.
                cartProductActionItemCountIncrease.isEnabled = cartItem.canBeIncreased()
                cartProductActionItemCountIncrease.setOnClickListener {
                    callback.onProductIncreaseClick(cartItem)
                }
                cartProductActionItemRemove.setOnClickListener {
                    callback.onProductRemoveClick(cartItem)
                    // The remove callback fires first, then toggle is called on the root view.
                    viewBinding.root.toggle()
                }
            }
        }
    }

    /**
     * The list holds a single string, so joining with a space returns that string unchanged; it is
     * then wrapped in a SpannableString.
     */
    private fun getPlusPointsDesc(resources: Resources): SpannableString {
        val text = buildList {
            add(resources.getString(R.string.cart_item_plus_points_you_will_get))
        }.joinToString(" ")
        return SpannableString(text)
    }

    private fun setGiveAsAGift(productCell: ProductCell) {
        val viewBinding = viewBinding.cartProductItemLayout
        // The gift section and its separator share the same condition: the item's isGaagEnabled
        // and this holder's flag must both be true.
        viewBinding.cartProductDetailsItemGiveAsAGiftConstraint.isVisible =
            productCell.cartItem.isGaagEnabled() && this.isGaagEnabled
        viewBinding.separator.isVisible =
            productCell.cartItem.isGaagEnabled() && this.isGaagEnabled
        // A gift counts as selected when gaag has a non-null id; a missing gaag or id leaves the
        // checkbox cleared and the second title part hidden.
        val isGaagCheckBoxSelected = productCell.cartItem.gaag?.id != null
        viewBinding.cartProductDetailsItemGiveAsAGiftCheckbox.isChecked = isGaagCheckBoxSelected
        viewBinding.cartProductDetailsItemGiveAsAGiftTitlePart2.isVisible = isGaagCheckBoxSelected

        // The checkbox is toggled before the callback, so onGAAGChecked receives the new checked
        // state; for example, tapping an unchecked box reports true.
        viewBinding.cartProductDetailsItemGiveAsAGiftCheckboxContainer.setOnClickListenerThrottled(
            action = {
                viewBinding.cartProductDetailsItemGiveAsAGiftCheckbox.toggle()
                callback.onGAAGChecked(
                        cartItem = productCell.cartItem,
                        isSelectedNotClicked = viewBinding.cartProductDetailsItemGiveAsAGiftCheckbox.isChecked
                )
            }
        )

        // Tapping the second title part, which is visible only when a gift is selected, asks the
        // callback to edit the gift for this item.
        viewBinding.cartProductDetailsItemGiveAsAGiftTitlePart2.setOnClickListenerThrottled(
            action = {
                callback.onGAAGEditClick(productCell.cartItem)
            }
        )
    }
}
