/*
 * Shows product search results in a RecyclerView, either as horizontal list rows or as vertical
 * grid cards, depending on the adapter's type when each holder is created. The caller supplies
 * data through updateItems or clearResults, which replace the items list and redraw everything.
 * onBindViewHolder passes each product to the holder's bindView, which picks a binder from the
 * binding's runtime class. Both binders fill in the image, title, sponsored label, discount badge
 * and price, and send row, wishlist and sponsored taps to the SearchListActions callback. A
 * wishlist tap disables the icon and swaps it for a static heart or a one-shot animation, and the
 * animation's end re-enables it.
 */
package com.g2a.feature.search.adapter

import android.animation.Animator
import android.annotation.SuppressLint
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
import com.g2a.feature.search.databinding.SearchResultHorizontalItemBinding
import com.g2a.feature.search.databinding.SearchResultVerticalItemBinding

class SearchResultAdapter(
    private val callback: SearchListActions
) :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    private var items: List<ProductDetails> = listOf()
    /**
     * This is read only in onCreateViewHolder, so a change affects only holders created
     * afterwards. getItemViewType is not overridden, so every holder shares one view type, and
     * recycled holders keep the layout they were built with.
     */
    var type: SearchViewType = SearchViewType.LIST

    @SuppressLint("NotifyDataSetChanged")
    fun clearResults() {
        // Assigning a new empty list and then doing a full refresh drops every row. Unlike
        // updateItems, this runs even when the list is already empty.
        items = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<ProductDetails>?) {
        // List equality compares contents, so a new list with the same products in the same order
        // is skipped with no refresh. Null is ignored rather than clearing the view, so
        // clearResults is the way to empty it.
        if (this.items == items || items == null) return
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The layout comes from type, not from viewType: LIST inflates the horizontal row and GRID
        // inflates the vertical card.
        val binding: ViewBinding =
            when (type) {
                SearchViewType.LIST -> {
                    SearchResultHorizontalItemBinding.inflate(layoutInflater, parent, false)
                }
                SearchViewType.GRID -> {
                    SearchResultVerticalItemBinding.inflate(layoutInflater, parent, false)
                }
            }
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
        holder.itemView.setOnClickListener {
            // The click reads items at click time, so this check keeps a row tapped after
            // clearResults or a shorter updateItems from indexing past the list's end.
            if (position < items.size) {
                callback.onItemClick(items[position], position)
            }
        }
    }

    /**
     * Holds a binding of either item layout. bindView dispatches on its runtime class, and any
     * other binding type is left unbound.
     */
    inner class ViewHolder(
        private val binding: ViewBinding,
        val callback: SearchListActions
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        private fun bindHorizontalProduct(
            binding: SearchResultHorizontalItemBinding,
            details: ProductDetails
        ) {
            val context = binding.searchResultHorizontalItemCoverImage.context
            binding.searchResultHorizontalItemCoverImage.loadImage(
                context,
                details.smallImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                true
            )

            // The icon is re-enabled on every bind because an earlier wishlist tap on this
            // recycled view may have left it disabled. Passing setImage true always takes the
            // static drawable path.
            binding.searchResultHorizontalItemWishlistIconLottieAnimationView.isEnabled = true
            binding.searchResultHorizontalItemWishlistIconLottieAnimationView.setWishlistIcon(
                details.isProductInWishlist,
                true
            )
            // The tap disables the icon to block repeat taps, then passes the product's flag as
            // read after the callback returns, with setImage false. If the flag is false, the
            // heart animation plays and its end re-enables the view. If it is true, the checked
            // drawable is shown and the view stays disabled until the next bind.
            binding.searchResultHorizontalItemWishlistIconLottieAnimationView.setOnClickListener {
                callback.onWishlistIconClick(details)
                binding.searchResultHorizontalItemWishlistIconLottieAnimationView.isEnabled = false
                binding.searchResultHorizontalItemWishlistIconLottieAnimationView.setWishlistIcon(
                    details.isProductInWishlist,
                    false
                )
            }

            // The label appears only for products with an ad unit, and only those products get its
            // throttled click listener.
            binding.searchResultHorizontalItemSponsored.isVisible = details.adUnit != null
            if (details.adUnit != null) {
                binding.searchResultHorizontalItemSponsored.setOnClickListenerThrottled {
                    callback.onSponsoredLabelClick(details)
                }
            }

            binding.searchResultHorizontalItemTitleText.text = details.name

            // A null or zero percent both count as no discount. With 25, the badge reads -25% and
            // the price text comes from discountPrice instead of price.
            val withDiscount = details.discount?.discountPercent != null &&
                    details.discount?.discountPercent != 0

            // A converted price of exactly 0.0 marks the item unavailable. The unavailable text
            // then replaces the from text and the whole row is drawn at half opacity, though a
            // price string is still set.
            val isProductAvailable = details.price.convertedPrice != 0.0

            binding.searchResultHorizontalItemDiscountBadge.isVisible = withDiscount
            binding.searchResultHorizontalItemUnavailableProductText.isVisible =
                !isProductAvailable
            binding.searchResultHorizontalItemFromText.isVisible = isProductAvailable

            binding.root.alpha = if (isProductAvailable) 1.0f else 0.5f

            if (withDiscount) {
                binding.searchResultHorizontalItemDiscountBadge.text =
                    "-${details.discount?.discountPercent}%"
                binding.searchResultHorizontalItemPriceText.text =
                    details.price.currency.mapLocalCurrencyWithPrice(details.discountPrice)
            } else {
                binding.searchResultHorizontalItemPriceText.text =
                    details.price.currency.mapLocalCurrencyWithPrice(details.price)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindVerticalProduct(
            binding: SearchResultVerticalItemBinding,
            details: ProductDetails
        ) {
            val context = binding.searchResultVerticalItemCoverImage.context
            val sizeOfImage = context.getSizeOfImage()
            // Each card is sized from the screen on every bind. The layoutParams are changed in
            // place, so requestLayout is needed for the new size to take effect.
            binding.searchResultVerticalItemCardView.layoutParams.width =
                sizeOfImage.first.toPx(context.resources)
            binding.searchResultVerticalItemCardView.layoutParams.height =
                sizeOfImage.second.toPx(context.resources)
            binding.searchResultVerticalItemCardView.requestLayout()

            binding.searchResultVerticalItemCoverImage.loadImage(
                context,
                details.smallImage,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_s),
                true,
                cornerRadius = 8f
            )

            // Same enable-and-reset step as the horizontal row, so a recycled card starts from the
            // static heart.
            binding.searchResultVerticalItemWishlistIconLottieAnimationView.isEnabled = true
            binding.searchResultVerticalItemWishlistIconLottieAnimationView.setWishlistIcon(
                details.isProductInWishlist,
                true
            )

            binding.searchResultVerticalItemSponsored.isVisible = details.adUnit != null
            if (details.adUnit != null) {
                binding.searchResultVerticalItemSponsored.setOnClickListenerThrottled {
                    callback.onSponsoredLabelClick(details)
                }
            }

            binding.searchResultVerticalItemWishlistIconLottieAnimationView.setOnClickListener {
                callback.onWishlistIconClick(details)
                binding.searchResultVerticalItemWishlistIconLottieAnimationView.isEnabled = false
                binding.searchResultVerticalItemWishlistIconLottieAnimationView.setWishlistIcon(
                    details.isProductInWishlist,
                    false
                )
            }

            binding.searchResultVerticalItemTitleText.text = details.name

            val withDiscount = details.discount?.discountPercent != null &&
                    details.discount?.discountPercent != 0

            val isProductAvailable = details.price.convertedPrice != 0.0

            binding.searchResultVerticalItemDiscountBadge.isVisible = withDiscount
            binding.searchResultVerticalItemUnavailableProductText.isVisible =
                !isProductAvailable
            binding.searchResultVerticalItemFromText.isVisible = isProductAvailable

            binding.root.alpha = if (isProductAvailable) 1.0f else 0.5f

            if (withDiscount) {
                binding.searchResultVerticalItemDiscountBadge.text =
                    "-${details.discount?.discountPercent}%"
                binding.searchResultVerticalItemPriceText.text =
                    details.price.currency.mapLocalCurrencyWithPrice(details.discountPrice)
            } else {
                binding.searchResultVerticalItemPriceText.text =
                    details.price.currency.mapLocalCurrencyWithPrice(details.price)
            }
        }

        // Half the screen width in dp (minus spacing), with a 3:4 width-to-height ratio
        private fun Context.getSizeOfImage(): Pair<Int, Int> {
            val window = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            // The metrics are read fresh on every call, and each vertical bind makes one call.
            @Suppress("DEPRECATION")
            window.defaultDisplay.getMetrics(displayMetrics)
            // Worked example: if pxToDp gives 412, the width is 412 / 2 - 16 = 190 and the height
            // is 190 / 0.75 = 253.33, truncated to 253. The caller converts both back to pixels
            // with toPx.
            val width = pxToDp(displayMetrics.widthPixels) / 2 - 16
            val height = (width.toDouble() / (3.toDouble() / 4.toDouble())).toInt()
            return Pair(width, height)
        }

        private fun LottieAnimationView.setWishlistIcon(
            visible: Boolean,
            setImage: Boolean
        ) {
            // Every bind-time call, and any tap where the flag is true, shows a static 20 dp heart
            // that is checked or unchecked according to visible. Only a tap on a product whose
            // flag is false reaches the animation branch.
            if (visible || setImage) {
                this.layoutParams.height = context.dpToPx(20)
                this.layoutParams.width = context.dpToPx(20)
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (visible) com.g2a.feature.product_details.R.drawable.ic_wishlist_heart_checked
                        else com.g2a.feature.product_details.R.drawable.ic_wishlist_heart_not_checked,
                        null
                    )
                )
            } else {
                try {
                    // The animation uses a larger 27 dp box than the 20 dp static drawable, and
                    // the next bind shrinks it back to 20 dp.
                    this.layoutParams.height = context.dpToPx(27)
                    this.layoutParams.width = context.dpToPx(27)
                    // Lottie loads this file from the app's assets, and a repeatCount of 0 plays
                    // it once.
                    this.setAnimation("heart.json")
                    this.repeatCount = 0
                    this.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        // Apart from the next bind, this is the only place that re-enables the
                        // icon after a tap.
                        override fun onAnimationEnd(animation: Animator) {
                            this@setWishlistIcon.isEnabled = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    this.playAnimation()
                } catch (e: Exception) {
                }
            }
        }

        fun bindView(productDetails: ProductDetails) {
            // Both branches rely on smart casts of the private val binding to reach the
            // layout-specific views.
            when (binding) {
                is SearchResultVerticalItemBinding -> {
                    bindVerticalProduct(binding, productDetails)
                }
                is SearchResultHorizontalItemBinding -> {
                    bindHorizontalProduct(binding, productDetails)
                }
            }
        }
    }

    /**
     * GRID selects the vertical card layout and LIST selects the horizontal row. LIST is the
     * adapter's default.
     */
    enum class SearchViewType {
        GRID,
        LIST
    }

    private companion object
}
