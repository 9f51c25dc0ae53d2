/*
 * Shows a bundle cart item in a bottom sheet: the bundle's title, prices, savings badge and
 * product count, with its contained products in a horizontal list below. The CartItem travels in
 * the fragment arguments, so newInstance must be used. onViewCreated wires the close button and
 * RecyclerView first, then reads the argument and fills the header and list. The fragment also
 * serves as the adapter's action callback: tapping a product opens its details page through a deep
 * link and closes the sheet.
 */
package com.g2a.feature.cart.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.seller.SellerVM
import com.g2a.feature.cart.adapter.bundle.BundleProductsActions
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.bundle.BundleProductsAdapter
import com.g2a.feature.cart.databinding.BundleDialogBinding
import javax.inject.Inject

class BundleDialogFragment :
    BaseBottomSheetDialogFragment<BundleDialogBinding>(BundleDialogBinding::inflate),
    BundleProductsActions {

    companion object {
        /**
         * Stores the cart item under CART_ITEM_KEY; onViewCreated throws if that argument is
         * missing, so the dialog should only be created here.
         */
        fun newInstance(cartItem: CartItem): BundleDialogFragment =
            BundleDialogFragment().apply {
                arguments = bundleOf(CART_ITEM_KEY to cartItem)
            }

        private const val CART_ITEM_KEY = "CART_ITEM_KEY"
    }

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Lazy, so one adapter serves this fragment instance across view recreations. The fragment
     * itself is passed as the item click callback, which is routed to onItemClick.
     */
    private val bundleProductsAdapter by lazy { BundleProductsAdapter(this) }

    /**
     * Fills the header: the title and total price, a product count, a savings badge shown only
     * when youSavedPrice is set, and a struck-through suggested price shown only when
     * suggestedPrice is set.
     */
    private fun setBundleInfo(cartItem: CartItem) {
        binding.run {
            bundleDialogTitleText.text = cartItem.title
            bundleDialogPriceText.text = cartItem.totalPrice.currency.mapLocalCurrencyWithPrice(cartItem.totalPrice)
            // When bundleItems is null the description keeps its layout text. The count comes from
            // bundleItems, while the list below is filled from items.
            cartItem.bundleItems?.let {
                bundleDialogDescText.text =
                    root.resources.getString(R.string.cart_product_products_few, it.size.toString())
            }
            cartItem.youSavedPrice?.let {
                bundleDialogDiscountBadge.text =
                    root.resources.getString(
                        R.string.product_page_bundle_discount_badge,
                        cartItem.totalPrice.currency.mapLocalCurrencyWithPriceFloat(it.toFloat())
                    )
            }
            // Set outside the let, so a null saving hides the badge instead of leaving it as the
            // layout had it.
            bundleDialogDiscountBadge.isVisible = cartItem.youSavedPrice != null
            val suggestedPrice = cartItem.suggestedPrice
            if (suggestedPrice == null) {
                bundleDialogBasePriceText.isVisible = false
            } else {
                // This uses the currency of price, while the total above uses the currency of
                // totalPrice.
                val baseSpannableString = SpannableStringBuilder(
                    cartItem.price.currency.mapLocalCurrencyWithPriceFloat(suggestedPrice.toFloat())
                )
                // The span covers the whole formatted string, from 0 to its length, so the entire
                // old price is struck through.
                baseSpannableString.setSpan(StrikethroughSpan(), 0, baseSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                bundleDialogBasePriceText.text = baseSpannableString
                bundleDialogBasePriceText.isVisible = true
            }
        }
    }

    private fun setBundleProductList(items: List<CartItem>) {
        bundleProductsAdapter.setItems(items)
    }

    private fun setBundleProductsRecyclerView() {
        binding.bundleDialogRecyclerView.run {
            addItemDecoration(
                ItemHomeDecoration(resources.getDimensionPixelSize(R.dimen.divider_size), 0)
            )
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The adapter is the lazily created instance, so a recreated view reuses the same
            // adapter object.
            adapter = bundleProductsAdapter
        }
    }

    private fun setOnCloseImageButtonListener() {
        binding.bundleDialogCloseImageButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseImageButtonListener()
        setBundleProductsRecyclerView()
        // Plain let rather than ?.let, so a missing argument reaches the block as null and becomes
        // the exception.
        arguments?.getParcelable<CartItem>(CART_ITEM_KEY).let {
            if (it == null) {
                throw IllegalArgumentException("missing arguments")
            } else {
                setBundleInfo(it)
                // A null items list skips setItems, and the adapter keeps whatever it already
                // holds.
                it.items?.let { items ->
                    setBundleProductList(items)
                }
            }

        }
    }

    /**
     * Seller taps do nothing in this dialog.
     */
    override fun onSellerClick(sellerVm: SellerVM) = Unit

    /**
     * Opens the product page for the tapped item's catalogId, then dismisses the sheet.
     */
    override fun onItemClick(cartItem: CartItem) {
        safeNavigateToDeeplink(
            DeepLinkHelper.createProductDetailsDeepLink(
                cartItem.catalogId
            ),
            urlOpener,
            requireActivity()
        )
        dismissAllowingStateLoss()
    }
}
