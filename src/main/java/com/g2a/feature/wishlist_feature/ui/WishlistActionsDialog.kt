/*
 * Shows a bottom sheet of wishlist actions and reports the chosen action to its host through
 * fragment results. newInstance stores a product in the arguments, onCreate reads it back, and
 * onViewCreated uses it to wire the click listeners and choose which items are visible. Each
 * action sends its own request key, delete with the product's catalog id and share with its slug,
 * and then dismisses the sheet.
 */
package com.g2a.feature.wishlist_feature.ui

import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.wishlist_feature.R
import com.g2a.feature.wishlist_feature.databinding.WishlistActionsDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WishlistActionsDialog :
    BaseBottomSheetDialogFragment<WishlistActionsDialogBinding>(
        WishlistActionsDialogBinding::inflate
    ) {

    /**
     * Null when no product was passed, which switches the sheet to showing only the select item.
     */
    private var productDetails: ProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded)
        // The key must match the one written in newInstance.
        productDetails = arguments?.getParcelable("WISHLIST_ACTIONS_DIALOG_PRODUCT_DETAILS_ARG")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnDeleteActionClickListener()
        setOnSelectActionClickListener()
        setItemsVisibility()
        setupShareAction()
    }

    /**
     * With a product that has a slug, share and delete are shown; with a product that has no slug,
     * only delete is shown; with no product, only select is shown.
     */
    private fun setItemsVisibility() = with(binding) {
        wishlistActionDialogShare.visibility = if (productDetails?.slug != null) View.VISIBLE
        else View.GONE
        wishlistActionDialogDelete.visibility = if (productDetails != null) View.VISIBLE else View.GONE
        wishlistActionDialogSelect.visibility = if (productDetails != null) View.GONE else View.VISIBLE
    }

    private fun setOnDeleteActionClickListener() = with(binding) {
        wishlistActionDialogDelete.setOnClickListener {
            setFragmentResult(
                "WISHLIST_ACTIONS_DIALOG_DELETE_CLICKED",
                bundleOf("WISHLIST_ACTIONS_DIALOG_CATALOG_ID_ARG" to productDetails?.catalogId)
            )
            // Dismissing with state loss allowed keeps the dismiss from throwing if the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnSelectActionClickListener() = with(binding) {
        wishlistActionDialogSelect.setOnClickListener {
            setFragmentResult("WISHLIST_ACTIONS_DIALOG_SELECT_CLICKED", bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun setupShareAction() {
        // Without a slug, no listener is attached, which matches the share item being hidden.
        val slug = productDetails?.slug ?: return
        binding.wishlistActionDialogShare.setOnClickListener {
            setFragmentResult(
                "WISHLIST_ACTIONS_DIALOG_SHARE_CLICKED",
                bundleOf("WISHLIST_ACTIONS_DIALOG_URL_PATH_ARG" to slug)
            )
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * A null product is stored in the arguments as is and gives the select-only sheet.
         */
        fun newInstance(productDetails: ProductDetails?): WishlistActionsDialog =
            WishlistActionsDialog().apply {
                arguments = bundleOf("WISHLIST_ACTIONS_DIALOG_PRODUCT_DETAILS_ARG" to productDetails)
            }
    }

}
