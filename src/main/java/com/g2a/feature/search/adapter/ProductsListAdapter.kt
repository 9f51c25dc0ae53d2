/*
 * Shows search results in a RecyclerView as either grid cards or list rows, with the layout chosen
 * from `type` when each holder is inflated. `updateItems` replaces the whole list and rebinds
 * every row. `onBindViewHolder` hands each product to `ViewHolder.bindView`, which dispatches on
 * the binding's class to the grid or list binder. Both binders fill the same fields (image,
 * wishlist heart, sponsored label, title, discount and price) and route taps to the shared
 * `SearchListActions` callback. The wishlist heart is disabled on tap and, for products not yet
 * wishlisted, becomes enabled again when its Lottie animation ends or when the row is bound again.
 */
package com.g2a.feature.search.adapter

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.pxToDp
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.toPx
import com.g2a.feature.search.R
import com.g2a.feature.search.SearchListActions
import com.g2a.feature.search.databinding.ProductListHorizontalItemBinding
import com.g2a.feature.search.databinding.ProductListVerticalItemBinding

class ProductsListAdapter(
    private val callback: SearchListActions
) : RecyclerView.Adapter<ProductsListAdapter.ViewHolder>() {
    /**
     * Replaced wholesale by updateItems and never changed in place; it starts empty, so
     * getItemCount is 0 before the first update.
     */
    private var items = listOf<ProductDetails>()
    /**
     * Read only in onCreateViewHolder, so holders already inflated keep their layout; rows follow
     * a new value only when the RecyclerView creates fresh holders.
     */
    var type: SearchViewType = SearchViewType.LIST

    private companion object {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every holder created at a given time uses the layout of the
        // current mode; attachToParent is false because RecyclerView attaches the row itself.
        val binding = when(type) {
            SearchViewType.GRID -> ProductListVerticalItemBinding.inflate(inflater, parent, false)
            SearchViewType.LIST -> ProductListHorizontalItemBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindView(items[position])
        // The click uses the position captured at bind time. `notifyDataSetChanged` rebinds every
        // row, which refreshes it. The size check skips the callback once the list has been
        // cleared or shortened.
        holder.itemView.setOnClickListener {
            if (position < items.size)
                callback.onItemClick(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<ProductDetails>?) {
        // Null and a list equal to the current one (by equals) are ignored, so repeating the same
        // results causes no rebind; any other list triggers a full refresh.
        if (items != newList && newList != null) {
            items = newList
            notifyDataSetChanged()
        }
    }

    enum class SearchViewType {
        GRID,
        LIST
    }

    inner class ViewHolder(
        private val binding: ViewBinding,
        private val callback: SearchListActions
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        private fun bindHorizontalProduct(
            binding: ProductListHorizontalItemBinding,
            productDetails: ProductDetails
        ) {
            with(binding) {
                searchResultHorizontalItemCoverImage.apply {
                    loadImage(
                        context,
                        productDetails.smallImage,
                        ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                        true
                    )
                }
                // Enabled on every bind because a tap disables the heart and a recycled holder may
                // still carry that state.
                searchResultHorizontalItemWishlistIconLottieAnimationView.apply {
                    isEnabled = true
                }
                // Binding passes alreadyAdded = true, so the static 20dp heart is shown, checked
                // or not, and no animation plays while scrolling.
                searchResultHorizontalItemWishlistIconLottieAnimationView.setWishlistIcon(
                    productDetails.isProductInWishlist,
                    true
                )
                // Disables the heart so repeated taps are ignored, then asks for the tap state.
                // For a product not in the wishlist, the 27dp animation plays and onAnimationEnd
                // enables the heart again. For a product already in the wishlist, the static
                // checked icon stays and the view remains disabled until the next bind.
                // isProductInWishlist is the value captured at bind time.
                searchResultHorizontalItemWishlistIconLottieAnimationView.setOnClickListener {
                    callback.onWishlistIconClick(productDetails)
                    searchResultHorizontalItemWishlistIconLottieAnimationView.isEnabled = false
                    searchResultHorizontalItemWishlistIconLottieAnimationView.setWishlistIcon(
                        productDetails.isProductInWishlist,
                        false
                    )
                }

                searchResultHorizontalItemSponsored.isVisible =
                    productDetails.adUnit != null

                // The listener is set only for ad rows; on recycled rows without an ad, the label
                // is hidden (GONE), so any older listener left on it receives no taps.
                productDetails.adUnit?.let {
                    searchResultHorizontalItemSponsored.setOnClickListenerThrottled(action = {
                        callback.onSponsoredLabelClick(
                            productDetails
                        )
                    })
                }

                searchResultHorizontalItemTitleText.text = productDetails.name
                with(productDetails) {
                    // A percent of null, empty or "0" counts as no discount; for example, "15"
                    // shows the badge "-15%" and takes the price from discountPrice instead of
                    // price.
                    val isDiscounted = discount?.discountPercent != "0" &&
                            discount?.discountPercent != "" &&
                            discount?.discountPercent != null

                    // An exact converted price of 0.0 marks the product unavailable. The row is
                    // drawn at half opacity, the unavailable text replaces the "from" text, and
                    // the price text is still filled.
                    val isUnavailable = price.convertedPrice == 0.0

                    searchResultHorizontalItemDiscountBadge.isVisible = isDiscounted
                    searchResultHorizontalItemUnavailableProductText.isVisible = isUnavailable
                    searchResultHorizontalItemFromText.isVisible = !isUnavailable
                    root.alpha = if (isUnavailable) 0.5f else 1f

                    if (isDiscounted) {
                        searchResultHorizontalItemDiscountBadge.text = "-${discount?.discountPercent}%"
                        searchResultHorizontalItemPriceText.text = price.currency.mapLocalCurrencyWithPrice(
                            discountPrice
                        )
                    } else {
                        searchResultHorizontalItemPriceText.text = price.currency.mapLocalCurrencyWithPrice(
                            price
                        )
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindVerticalProduct(
            binding: ProductListVerticalItemBinding,
            productDetails: ProductDetails
        ) {
            with(binding) {
                searchResultVerticalItemCoverImage.apply {
                    // Recomputed on every bind; the card, not the image, is resized, so the grid
                    // cell follows the current screen width.
                    val imageSize = getSizeOfImage(context)
                    searchResultVerticalItemCardView.let {
                        it.layoutParams.width = imageSize.first.toPx(context.resources)
                        it.layoutParams.height = imageSize.second.toPx(context.resources)
                        it.requestLayout()
                    }

                    loadImage(
                        context,
                        productDetails.smallImage,
                        ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                        true,
                        corners = 8f
                    )
                }
                searchResultVerticalItemWishlistIconLottieAnimationView.apply {
                    isEnabled = true
                }
                searchResultVerticalItemWishlistIconLottieAnimationView.setWishlistIcon(
                    productDetails.isProductInWishlist,
                    true
                )

                searchResultVerticalItemSponsored.isVisible =
                    productDetails.adUnit != null

                productDetails.adUnit?.let {
                    searchResultVerticalItemSponsored.setOnClickListenerThrottled(action = {
                        callback.onSponsoredLabelClick(
                            productDetails
                        )
                    })
                }

                // Same tap handling as the list row: callback first, then disable, then the
                // tap-state icon, which only re-enables through the animation's end.
                searchResultVerticalItemWishlistIconLottieAnimationView.setOnClickListener {
                    callback.onWishlistIconClick(productDetails)
                    searchResultVerticalItemWishlistIconLottieAnimationView.isEnabled = false
                    searchResultVerticalItemWishlistIconLottieAnimationView.setWishlistIcon(
                        productDetails.isProductInWishlist,
                        false
                    )
                }
                searchResultVerticalItemTitleText.text = productDetails.name
                with(productDetails) {
                    // Same discount rule as the list row: null, empty and "0" all mean no badge
                    // and the regular price.
                    val isDiscounted = discount?.discountPercent != "0" &&
                            discount?.discountPercent != "" &&
                            discount?.discountPercent != null

                    val isUnavailable = price.convertedPrice == 0.0

                    searchResultVerticalItemDiscountBadge.isVisible = isDiscounted
                    searchResultVerticalItemUnavailableProductText.isVisible = isUnavailable
                    searchResultVerticalItemFromText.isVisible = !isUnavailable
                    root.alpha = if (isUnavailable) 0.5f else 1f

                    if (isDiscounted) {
                        searchResultVerticalItemDiscountBadge.text = "-${discount?.discountPercent}%"
                        searchResultVerticalItemPriceText.text = price.currency.mapLocalCurrencyWithPrice(
                            discountPrice
                        )
                    } else {
                        searchResultVerticalItemPriceText.text = price.currency.mapLocalCurrencyWithPrice(
                            price
                        )
                    }
                }
            }
        }

        /**
         * Returns half the screen width in dp minus 16, and a height equal to that width divided
         * by 0.75, so the card is taller than it is wide by 4:3. For a 360dp-wide screen: 360 / 2
         * = 180, minus 16 = 164, and 164 / 0.75 = 218.67 truncated to 218, giving (164, 218). Both
         * values are in dp; the caller converts them to px.
         */
        private fun getSizeOfImage(context: Context): Pair<Int, Int> {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = context.pxToDp(displayMetrics.widthPixels)
            val widthInDp = (width / 2) - 16
            val sixteenToNine = (widthInDp / 0.75).toInt()
            return Pair(widthInDp, sixteenToNine)
        }

        // Plays the heart animation only for a product just added by the user; otherwise shows a static icon.
        private fun LottieAnimationView.setWishlistIcon(isProductInWishlist: Boolean, alreadyAdded: Boolean) {
            // Only a tap on a product not in the wishlist reaches the animation; every bind call,
            // and any product already in the wishlist, falls through to the static drawable.
            if (!isProductInWishlist && !alreadyAdded) {
                try {
                    // The animation is drawn larger than the static heart, so the size is set here
                    // before the Lottie file loads.
                    layoutParams.height = context.dpToPx(27)
                    layoutParams.width = context.dpToPx(27)
                    setAnimation("heart.json")
                    repeatCount = 0
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}

                        override fun onAnimationCancel(animator: Animator) {}

                        // Removing the listener keeps listeners from piling up across repeated
                        // taps on the same view, and enabling the view undoes the disable done in
                        // the click handler.
                        override fun onAnimationEnd(animator: Animator) {
                            removeAnimatorListener(this)
                            isEnabled = true
                        }

                        override fun onAnimationRepeat(animator: Animator) {}

                    })
                    playAnimation()
                } catch (e: Exception) {
                }
                return
            }
            // The size is reset to 20dp because a recycled view may still be at the 27dp animation
            // size; the checked or unchecked drawable follows isProductInWishlist alone.
            layoutParams.height = context.dpToPx(20)
            layoutParams.width = context.dpToPx(20)
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (isProductInWishlist) com.g2a.feature.product_details.R.drawable.ic_wishlist_heart_checked
                    else com.g2a.feature.product_details.R.drawable.ic_wishlist_heart_not_checked,
                    null
                )
            )
        }

        /**
         * Dispatches on the binding's runtime class; a binding of any other class binds nothing.
         */
        fun bindView(productDetails: ProductDetails) {
            when (binding) {
                is ProductListHorizontalItemBinding -> bindHorizontalProduct(binding, productDetails)
                is ProductListVerticalItemBinding -> bindVerticalProduct(binding, productDetails)
            }
        }
    }
}
