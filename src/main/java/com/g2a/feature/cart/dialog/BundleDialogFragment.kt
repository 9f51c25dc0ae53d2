/*
 * Shows a dialog for one bundle cart item, which newInstance stores in the arguments as a
 * Parcelable. onViewCreated wires the close button and the horizontal product list, then reads
 * that item back. It fills the title, total, count, optional discount badge and optional
 * struck-through base price, and hands the contained items to the adapter. The fragment is also
 * the adapter's action handler. An item tap opens that product's deep link and dismisses the
 * dialog. A seller tap posts a fragment result and leaves the dialog open.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.bundle.BundleProductsActions
import com.g2a.feature.cart.adapter.bundle.BundleProductsAdapter
import com.g2a.feature.cart.databinding.BundleDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BundleDialogFragment :
    Hilt_BundleDialogFragment<BundleDialogBinding>(BundleDialogBinding::inflate),
    BundleProductsActions {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Created on first use with this fragment as the click callback, so the RecyclerView setup and
     * setItems share one adapter instance.
     */
    private val bundleProductsAdapter by lazy {
        BundleProductsAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
    }

    /**
     * Each optional part keeps its layout default or is hidden when its value is null, so a
     * partial CartItem still renders.
     */
    private fun setBundleInfo(cartItem: CartItem) = with(binding) {
        bundleDialogTitleText.text = cartItem.title
        bundleDialogPriceText.text =
            cartItem.totalPrice.currency.mapLocalCurrencyWithPrice(cartItem.totalPrice)
        // The count comes from bundleItems, while the list below is filled from items; a null
        // bundleItems leaves the description text untouched.
        cartItem.bundleItems?.let {
            bundleDialogDescText.text = bundleDialogDescText.resources.getString(
                R.string.cart_product_products_few,
                it.size.toString()
            )
        }
        // The saved amount is converted to Double and then Float for the float formatter, using
        // the total price's currency.
        cartItem.youSavedPrice?.let {
            bundleDialogDiscountBadge.text =
                bundleDialogDiscountBadge.resources.getString(
                    R.string.product_page_bundle_discount_badge,
                    cartItem.totalPrice.currency.mapLocalCurrencyWithPriceFloat(
                        it.toDouble().toFloat()
                    )
                )
        }
        // Visibility is decided apart from the text, so a null youSavedPrice hides the badge even
        // though its text was never set.
        bundleDialogDiscountBadge.visibility =
            if (cartItem.youSavedPrice != null) View.VISIBLE else View.GONE
        // Copied to a local so the null check smart-casts; it is formatted with cartItem.price's
        // currency rather than totalPrice's.
        val suggestedPrice = cartItem.suggestedPrice
        if (suggestedPrice != null) {
            val spannableBasePriceText = SpannableStringBuilder(
                cartItem.price.currency.mapLocalCurrencyWithPriceFloat(
                    suggestedPrice.toFloat()
                )
            )
            // The span runs from 0 to the full length, striking through the whole formatted price,
            // and EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either edge.
            spannableBasePriceText.setSpan(
                StrikethroughSpan(),
                0,
                spannableBasePriceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            bundleDialogBasePriceText.text = spannableBasePriceText
            bundleDialogBasePriceText.visibility = View.VISIBLE
        } else {
            bundleDialogBasePriceText.visibility = View.GONE
        }
    }

    private fun setBundleProductList(data: List<CartItem>) {
        bundleProductsAdapter.setItems(data)
    }

    private fun setBundleProductsRecyclerView() {
        with(binding.bundleDialogRecyclerView) {
            addItemDecoration(
                ItemHomeDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_size),
                    0
                )
            )
            // Horizontal and not reversed, so the first item sits at the start edge.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = bundleProductsAdapter
        }
    }

    private fun setOnCloseImageButtonListener() {
        binding.bundleDialogCloseImageButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseImageButtonListener()
        setBundleProductsRecyclerView()
        // A missing CartItem throws. A null items list makes the inline return leave onViewCreated
        // after the header is filled, with the list empty and no throw, because the elvis only
        // sees a null from the let.
        arguments?.getParcelable<CartItem>(CART_ITEM_KEY)?.let {
            setBundleInfo(it)
            setBundleProductList(it.items ?: return)
        } ?: throw IllegalArgumentException("missing arguments")
    }

    /**
     * The deep link is built from the tapped item's catalogId. requireActivity throws if the
     * fragment is detached, and the dialog dismisses only after navigation is started.
     */
    override fun onItemClick(cartItem: CartItem) {
        val link = DeepLinkHelper.createProductDetailsDeepLink(cartItem.catalogId)
        requireActivity().also { activity ->
            safeNavigateToDeeplink(link, urlOpener, activity)
        }
        dismissAllowingStateLoss()
    }

    /**
     * A listener must register for the same request key string and read the seller under
     * SELLER_BUNDLE_KEY, because both constants are private.
     */
    override fun onSellerClick(sellerVM: SellerVM) {
        setFragmentResult(
            ON_BUNDLE_DIALOG_LISTENER,
            bundleOf(SELLER_BUNDLE_KEY to sellerVM)
        )
    }

    companion object {
        private const val CART_ITEM_KEY = "CART_ITEM_KEY"
        private const val ON_BUNDLE_DIALOG_LISTENER = "ON_BUNDLE_DIALOG_LISTENER"
        private const val SELLER_BUNDLE_KEY = "SELLER_BUNDLE_KEY"
        fun newInstance(cartItem: CartItem): BundleDialogFragment {
            val fragment = BundleDialogFragment()
            fragment.arguments = bundleOf(CART_ITEM_KEY to cartItem)
            return fragment
        }
    }
}
