/*
 * Derives display values for a product tile from ProductDetails: discount badge text, a tag line,
 * price visibility and alpha, image and text sizes, and purchase eligibility. Only setWishlistIcon
 * changes a view, either animating a heart or setting a static icon. No state is kept between
 * calls.
 */
package com.g2a.commons.utils

import android.animation.Animator
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.g2a.commons.R
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.Tag

object ProductDetailsViewHelper {
    fun createDiscountBadge(productDetails: ProductDetails): String {
        return StringBuilder().apply {
            append("-")
            // A discountPercent of "15" gives "-15%"; the value is appended as is, with no
            // rounding.
            append(productDetails.discount?.discountPercent)
            append('%')
        }.toString()
    }

    /**
     * Tags are looked up by code in a fixed order: drm, product kind, regions. The separator is
     * written only when text is already present, so a drm value A and a regions value B give "A •
     * B". Only the first tag with each code is used.
     */
    fun createTags(tags: List<Tag>?): String {
        return StringBuilder().apply {
            tags?.find { it.code == "drmGaming" }?.let { append(it.value) }

            tags?.find { it.code == "productKind" }?.let {
                if (isNotEmpty()) append(" • ")
                append(it.value)
            }

            tags?.find { it.code == "regions" }?.let {
                if (isNotEmpty()) append(" • ")
                append(it.value)
            }
        }.toString()
    }

    fun getProductDetailsAlpha(showPrice: Boolean): Float =
        if (showPrice) 1.0f else 0.5f

    fun getSizeOfImage(context: Context, isGalleryView: Boolean): Pair<Int, Int> {
        val width: Int
        val height: Int

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val widthPixels = displayMetrics.widthPixels

        if (isGalleryView) {
            // If pxToDp returns 360, width is 360 / 2 - 32 = 148 and height is 148 / 0.75 = 197
            // after truncation; the list view uses a fixed 100 by 140.
            val widthOfDp = context.pxToDp(widthPixels)
            width = widthOfDp / 2 - 32

            height = (width / 0.75).toInt()
        } else {
            width = 100
            height = 140
        }

        return Pair(width, height)
    }

    fun getTextSize(isGalleryView: Boolean): Float = if (isGalleryView) {
        14f
    } else {
        12f
    }

    /**
     * A null specialKinds list counts as not adult-only.
     */
    fun isAdultOnlyProduct(productDetails: ProductDetails): Boolean =
        productDetails.specialKinds?.any { it == "AdultOnly" } ?: false

    fun isSponsored(productDetails: ProductDetails): Boolean {
        return productDetails.itemSource?.type == "SPONSORED"
    }

    fun setWishlistIcon(
        lottieAnimationView: LottieAnimationView,
        isProductInWishlist: Boolean,
        alreadyAdded: Boolean
    ) {
        // An item that is neither in the wishlist nor already added gets a 27 dpToPx heart
        // animation played once; otherwise a static 20 dpToPx heart shows the checked or unchecked
        // state.
        if (isProductInWishlist.not() && alreadyAdded.not()) {
            try {
                lottieAnimationView.layoutParams.height =
                    lottieAnimationView.context.dpToPx(27)
                lottieAnimationView.layoutParams.width = lottieAnimationView.context.dpToPx(27)
                lottieAnimationView.setAnimation("heart.json")
                lottieAnimationView.repeatCount = 0


                lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Removing the listener on end stops listeners from piling up when the
                        // same view is bound again; the view is then re-enabled.
                        lottieAnimationView.removeAnimatorListener(this)
                        lottieAnimationView.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}

                })
                lottieAnimationView.playAnimation()
            } catch (e: Exception) {

            }
        } else {
            lottieAnimationView.layoutParams.height =
                lottieAnimationView.context.dpToPx(20)
            lottieAnimationView.layoutParams.width =
                lottieAnimationView.context.dpToPx(20)
            lottieAnimationView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    lottieAnimationView.resources,
                    if (isProductInWishlist) R.drawable.ic_wishlist_heart_checked else R.drawable.ic_wishlist_heart_not_checked,
                    null
                )
            )
        }
    }

    /**
     * Any discountPercent other than null, "" or "0" passes, so "00" would still show the old
     * price if the discount price is non-null and non-zero.
     */
    fun shouldShowOldPrice(productDetails: ProductDetails): Boolean =
        productDetails.discount?.discountPercent != null
                && (productDetails.discount?.discountPercent != ""
                && productDetails.discount?.discountPercent != "0")
                && productDetails.discount?.price != null
                && productDetails.discount?.price != 0.0

    fun shouldShowPrice(productDetails: ProductDetails) =
        productDetails.price.convertedPrice != 0.0

    /**
     * A null specialKinds list counts as purchasable; an InApp or AdultOnly kind blocks the
     * purchase.
     */
    fun whetherProductCanBePurchased(productDetails: ProductDetails): Boolean =
        !(productDetails.specialKinds?.any { it == "InApp" || it == "AdultOnly" } ?: false)
}
