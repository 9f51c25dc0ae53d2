/*
 * Shows one product as a vertical card with a cover image, a title and tags, a price, and controls
 * for sponsored info, add to cart, more offers, the more menu and the wishlist. bindProductDetails
 * takes a ProductDetails and the display flags. It asks ProductDetailsViewHelper which parts
 * apply, sets their visibility and text, and wires taps to the ProductDetailsActions callback. The
 * only state is the inflated binding, so each bind call overwrites what the previous product set
 * wherever both branches assign a value.
 */
package com.g2a.commons.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.g2a.commons.R
import com.g2a.commons.databinding.VerticalProductDetailsBinding
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.margin
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.toPx

class VerticalProductDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * bindProductDetails runs.
     */
    private val binding = VerticalProductDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cloning binding.root copies its current constraints, so only the cart icon's end edge moves.
     * It is pinned to the card's end with zero margin, and applyTo writes the set back. The icon
     * is then restyled with the blue400 background and the cart-plus image. No code path restores
     * the earlier constraint.
     */
    private fun setupAddToCartButton() {
        binding.verticalProductDetailsAddToCartImageView.apply {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.connect(
                R.id.verticalProductDetailsAddToCartImageView,
                ConstraintSet.END,
                R.id.verticalProductDetailsCardView,
                ConstraintSet.END,
                0
            )
            constraintSet.applyTo(binding.root)
            background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_radius8_blue400, null)
            setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_cart_plus_blue400, null))
            requestLayout()
        }
    }

    fun bindProductDetails(
        productDetails: ProductDetails,
        callback: ProductDetailsActions,
        isGalleryView: Boolean,
        showMoreIcon: Boolean,
        showMoreOffersButton: Boolean,
        showWishlistIcon: Boolean,
        horizontalCell: HorizonCell?,
    ) {
        with(binding) {
            verticalProductDetailsTitleText.setText(productDetails.name)
            verticalProductDetailsTagsText.setText(ProductDetailsViewHelper.createTags(productDetails.tags))
            verticalProductDetailsTitleText.textSize = ProductDetailsViewHelper.getTextSize(isGalleryView)

            // The pair is read as width first and height second, and each value goes through toPx
            // before it is set on the card.
            val size = ProductDetailsViewHelper.getSizeOfImage(context, isGalleryView)
            verticalProductDetailsCardView.apply {
                layoutParams.width =
                    size.first.toPx(context.resources)
                layoutParams.height =
                    size.second.toPx(context.resources)
                requestLayout()
            }
            val isSponsored = ProductDetailsViewHelper.isSponsored(productDetails)
            // isInvisible hides these views but keeps their space in the layout, so the other
            // views don't shift between sponsored and plain products.
            verticalProductDetailsSponsoredImageView.isInvisible = !isSponsored
            verticalProductDetailsSponsoredText.isInvisible = !isSponsored
            if (isSponsored) {
                // Fired on every bind of a sponsored product, not when the card actually shows on
                // screen.
                callback.onSponsoredProductVisible(productDetails)
                verticalProductDetailsSponsoredImageView.setOnClickListenerThrottled {
                    callback.onSponsoredIconClicked(productDetails)
                }
                verticalProductDetailsSponsoredText.setOnClickListenerThrottled {
                    callback.onSponsoredIconClicked(productDetails)
                }
            }
            val isAvailable = ProductDetailsViewHelper.whetherProductCanBePurchased(productDetails)
            // The cart icon needs a purchasable product and a non-empty offerId. The more-offers
            // button needs a purchasable product and the caller's flag. The info text shows
            // exactly when the product can't be bought.
            verticalProductDetailsAddToCartImageView.isVisible =
                isAvailable && !productDetails.offerId.isNullOrEmpty()
            verticalProductDetailsMoreOffersButton.isVisible =
                isAvailable && showMoreOffersButton
            verticalProductDetailsInfoText.isVisible = !isAvailable
            if (showMoreOffersButton.not()) {
                setupAddToCartButton()
            }
            val isAdultOnly = ProductDetailsViewHelper.isAdultOnlyProduct(productDetails)
            verticalProductDetailsAdultOnlyImage.isVisible = isAdultOnly
            verticalProductDetailsCoverImage.loadImage(
                context,
                productDetails.smallImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                true,
                blur = isAdultOnly
            )
            // This one result drives both the unavailable label and the alpha of the whole card.
            val isPriceAvailable = ProductDetailsViewHelper.shouldShowPrice(productDetails)
            verticalProductDetailsUnavailableProductText.isVisible = !isPriceAvailable
            binding.root.alpha = ProductDetailsViewHelper.getProductDetailsAlpha(isPriceAvailable)
            // Listeners are set only when the price is shown and the product can be bought.
            // Otherwise they are removed, so a reused view can't fire a lambda holding the
            // previous product.
            if (isPriceAvailable && isAvailable) {
                verticalProductDetailsAddToCartImageView.setOnClickListenerThrottled {
                    callback.onAddToCartClicked(productDetails, horizontalCell)
                }
                verticalProductDetailsMoreOffersButton.setOnClickListenerThrottled {
                    callback.onShowMoreOffersClicked(productDetails)
                }
            } else {
                verticalProductDetailsAddToCartImageView.setOnClickListener(null)
                verticalProductDetailsAddToCartImageView.isClickable = false
                verticalProductDetailsMoreOffersButton.setOnClickListener(null)
            }
            val showOldPrice = ProductDetailsViewHelper.shouldShowOldPrice(productDetails)
            verticalProductDetailsOldPriceText.isVisible = showOldPrice
            verticalProductDetailsDiscountBadge.isVisible = showOldPrice
            if (showOldPrice) {
                // The old price comes from discount.price, and a null discount or price falls back
                // to 0f. For example, a discount price of 19.99 becomes 19.99f and is formatted in
                // the product's currency.
                val oldPrice =
                    productDetails.price.currency.mapLocalCurrencyWithPriceFloat(
                        productDetails.discount?.price?.toFloat() ?: 0f
                    )
                val text = SpannableStringBuilder(oldPrice)
                // The span runs from 0 to length, striking the whole string.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstruck.
                text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                verticalProductDetailsOldPriceText.text = text
                verticalProductDetailsDiscountBadge.text =
                    ProductDetailsViewHelper.createDiscountBadge(productDetails)
                // The current price is set the same way in both branches. Only the old price and
                // the badge depend on showOldPrice.
                verticalProductDetailsPriceText.text =
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
            } else {
                verticalProductDetailsPriceText.text =
                    productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
            }
            if (showMoreIcon) {
                // The title's end margin makes room for the icon. The wishlist block runs after
                // this one and sets 30f when it is shown, so with both flags true the final margin
                // is 30f, not 35f.
                verticalProductDetailsTitleText.margin(end = 35f)
                verticalProductDetailsMoreIconImageView.setOnClickListenerThrottled {
                    callback.onMoreClicked(productDetails)
                }
                verticalProductDetailsMoreIconImageView.isVisible = true
            } else {
                verticalProductDetailsTitleText.margin(end = 0f)
                verticalProductDetailsMoreIconImageView.isVisible = false
            }
            if (showWishlistIcon) {
                verticalProductDetailsWishlistContainer.isVisible = true
                verticalProductDetailsTitleText.margin(end = 30f)
                verticalProductDetailsWishlistLottieAnimationView.isEnabled = true
                // The third argument is true here and false in the click handler below, so the
                // helper is told whether the icon is being set at bind time or after a tap.
                ProductDetailsViewHelper.setWishlistIcon(
                    verticalProductDetailsWishlistLottieAnimationView,
                    productDetails.isProductInWishlist,
                    true
                )
                // This listener is not throttled. It disables itself right after the callback and
                // stays disabled until the next bind re-enables it. It passes the
                // isProductInWishlist value captured when the view was bound.
                verticalProductDetailsWishlistLottieAnimationView.setOnClickListener {
                    callback.onWishlistIconClick(productDetails)
                    verticalProductDetailsWishlistLottieAnimationView.isEnabled = false
                    ProductDetailsViewHelper.setWishlistIcon(
                        verticalProductDetailsWishlistLottieAnimationView,
                        productDetails.isProductInWishlist,
                        false
                    )
                }
            } else {
                verticalProductDetailsWishlistContainer.isVisible = false
            }
        }
    }

    /**
     * This changes only the cover image. The card's alpha from bind still applies on top, because
     * a child's alpha is composited with its parent's.
     */
    fun setCoverAlpha(alpha: Float) {
        binding.verticalProductDetailsCoverImage.alpha = alpha
    }
}
