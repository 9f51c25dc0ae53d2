/*
 * Fills a horizontal product row from a ProductDetails object and passes user taps to a
 * ProductDetailsActions callback. bindProductDetails sets text, visibility and click listeners in
 * one pass. It leans on ProductDetailsViewHelper for each rule: sponsorship, purchasability,
 * availability, adult-only and whether an old price shows. Each click listener forwards the same
 * productDetails to the callback. The cart, more-offers and more-icon branches that turn an action
 * off remove its listener, so one set by an earlier bind does not stay active. The wishlist icon
 * is the only control that changes state after binding: a tap disables it until the next bind
 * enables it again.
 */
package com.g2a.commons.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.g2a.commons.R
import com.g2a.commons.databinding.HorizontalProductDetailsBinding
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled

class HorizontalProductDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as parent and attachToParent set to true puts the layout's views
     * inside this ConstraintLayout, so no separate addView call is needed.
     */
    private val binding = HorizontalProductDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The three Boolean flags can only narrow what the product data allows. For example, the
     * more-offers button shows only when the product is purchasable and showMoreOffersButton is
     * true.
     */
    fun bindProductDetails(
        productDetails: ProductDetails,
        callback: ProductDetailsActions,
        showMoreIcon: Boolean,
        showMoreOffersButton: Boolean,
        showWishlistIcon: Boolean
    ) {
        binding.horizontalProductDetailsTitleText.text = productDetails.name
            binding.horizontalProductDetailsTagsText.text =  ProductDetailsViewHelper.createTags(productDetails.tags)

        val sponsored = ProductDetailsViewHelper.isSponsored(productDetails)

        binding.horizontalProductDetailsSponsoredImageView.isInvisible = !sponsored
        binding.horizontalProductDetailsSponsoredText.isInvisible = !sponsored
        if (sponsored) {
            // This is called on every bind of a sponsored product, not once per product.
            callback.onSponsoredProductVisible(productDetails)
            listOf(
                binding.horizontalProductDetailsSponsoredImageView,
                binding.horizontalProductDetailsSponsoredText
            ).forEach { view ->
                view.setOnClickListenerThrottled {
                    callback.onSponsoredIconClicked(productDetails)
                }
            }
        }

        val isPurchasable = ProductDetailsViewHelper.whetherProductCanBePurchased(productDetails)

        // The cart icon also needs a non-empty offerId, so a purchasable product without an offer
        // shows no cart icon.
        binding.horizontalProductDetailsAddToCartImageView.isVisible = isPurchasable && !productDetails.offerId.isNullOrEmpty()

        binding.horizontalProductDetailsMoreOffersButton.isVisible = isPurchasable && showMoreOffersButton
        // The info text replaces the purchase controls when the product can't be bought.
        binding.horizontalProductDetailsInfoText.isVisible = !isPurchasable

        val adultOnly = ProductDetailsViewHelper.isAdultOnlyProduct(productDetails)
        with(binding.horizontalProductDetailsAdultOnlyImage) {
            isVisible = adultOnly
        }
        // Load product cover image
        with(binding.horizontalProductDetailsCoverImage) {
            // Adult-only products get a blurred cover, in step with the adult-only badge toggled
            // just before.
            loadImage(
                this@HorizontalProductDetailsView.context,
                productDetails.smallImage,
                placeHolder = ContextCompat.getDrawable(this@HorizontalProductDetailsView.context, R.drawable.ic_placeholder_s),
                hideLoadPlaceholder = false,
                centerCrop = true,
                blur = adultOnly
            )
        }
        // Whether the product is available or not
        val isAvailable = ProductDetailsViewHelper.shouldShowPrice(productDetails)
        with(binding) {
            horizontalProductDetailsUnavailableProductText.isVisible = !isAvailable
            // The whole row is dimmed or not through the helper's alpha for the availability
            // state.
            root.alpha = ProductDetailsViewHelper.getProductDetailsAlpha(isAvailable)
        }

        // Listeners are attached only when the product is both available and purchasable. A
        // purchasable but unavailable product can still show the cart icon, because its visibility
        // depends only on purchasability and offerId, but its listener is removed below.
        if (isAvailable && isPurchasable) {
            listOf(binding.horizontalProductDetailsAddToCartImageView).forEach { addToCartView ->
                addToCartView.setOnClickListenerThrottled {
                    callback.onAddToCartClicked(productDetails, null)
                }
            }

            listOf(binding.horizontalProductDetailsMoreOffersButton).forEach { moreOffersButton ->
                moreOffersButton.setOnClickListenerThrottled {
                    showMoreOffers(callback, productDetails)
                }
            }


        } else {
            binding.horizontalProductDetailsAddToCartImageView.setOnClickListener(null)
            // setOnClickListener(null) itself marks the view clickable, so clickability is turned
            // off afterwards. The more-offers button only loses its listener.
            binding.horizontalProductDetailsAddToCartImageView.isClickable = false
            binding.horizontalProductDetailsMoreOffersButton.setOnClickListener(null)
        }

        val isPreorder = ProductDetailsViewHelper.shouldShowOldPrice(productDetails)
        with(binding) {
            horizontalProductDetailsDiscountBadge.isVisible = isPreorder
            horizontalProductDetailsOldPriceText.isVisible = isPreorder
        }
        // Show prices
        if (isPreorder) {
            // The old price comes from discount.price and falls back to 0.0f when discount or its
            // price is null. It is formatted in the current price's currency, and the
            // strikethrough span runs from index 0 to the full length of that formatted string.
            val price = productDetails.price.currency.mapLocalCurrencyWithPriceFloat(
                productDetails.discount?.price?.toFloat() ?: 0.0f
            )
            val spannableString = SpannableStringBuilder(price)
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.horizontalProductDetailsOldPriceText.text = spannableString
            binding.horizontalProductDetailsDiscountBadge.text = ProductDetailsViewHelper.createDiscountBadge(productDetails)
            binding.horizontalProductDetailsPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
        } else {
            // The current price is shown in both branches; only the old price and the discount
            // badge depend on isPreorder.
            binding.horizontalProductDetailsPriceText.text = productDetails.price.currency.mapLocalCurrencyWithPrice(productDetails.price)
        }

        // Setup show more icon
        if (showMoreIcon) {
            listOf(binding.horizontalProductDetailsMoreIconImageView).forEach { moreIcon ->
                moreIcon.setOnClickListenerThrottled {
                    more(callback, productDetails)
                }
                moreIcon.isVisible = true
            }
        } else {
            // This is the same reset as for the cart icon: the listener is removed, then
            // clickability is turned off again.
            binding.horizontalProductDetailsMoreIconImageView.setOnClickListener(null)
            binding.horizontalProductDetailsMoreIconImageView.isClickable = false
        }

        if (showWishlistIcon) {
            binding.horizontalProductDetailsWishlistContainer.isVisible = true
            // Binding enables the animation view again, undoing the disable done by
            // wishlistIconClick on an earlier tap.
            binding.horizontalProductDetailsWishlistLottieAnimationView.isEnabled = true
            ProductDetailsViewHelper.setWishlistIcon(binding.horizontalProductDetailsWishlistLottieAnimationView, productDetails.isProductInWishlist, true)
            // This is a plain listener, not a throttled one. Repeated taps are blocked instead by
            // wishlistIconClick disabling the view.
            binding.horizontalProductDetailsWishlistLottieAnimationView.setOnClickListener {
                wishlistIconClick(callback, productDetails, binding)
            }
        } else {
            binding.horizontalProductDetailsWishlistContainer.isVisible = false
        }
    }

    private fun showMoreOffers(callback: ProductDetailsActions, productDetails: ProductDetails) {
        callback.onShowMoreOffersClicked(productDetails)
    }

    /**
     * Reports the tap first, then disables the animation view so further taps do nothing until
     * bindProductDetails runs again. It then redraws the icon from isProductInWishlist as read
     * after the callback returns, passing false where binding passes true.
     */
    private fun wishlistIconClick(callback: ProductDetailsActions, productDetails: ProductDetails, binding: HorizontalProductDetailsBinding) {
        callback.onWishlistIconClick(productDetails)
        binding.horizontalProductDetailsWishlistLottieAnimationView.isEnabled = false

        ProductDetailsViewHelper.setWishlistIcon(binding.horizontalProductDetailsWishlistLottieAnimationView, productDetails.isProductInWishlist, false)
    }

    private fun more(callback: ProductDetailsActions, productDetails: ProductDetails) {
        callback.onMoreClicked(productDetails)
    }
}
