/*
 * Shows a translucent dialog about an offer that newInstance stores in the fragment arguments;
 * onViewCreated reads it back and wires three click handlers. Add to cart publishes the offer as a
 * fragment result under the public key and then closes the dialog. The guide text opens a web
 * page, and the close icon only dismisses.
 */
package com.g2a.commons.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogFragmentSteamAccountInfoBinding
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.loadInChromeCustomTab

class SteamAccountInfoDialogFragment :
    BaseDialogFragment<DialogFragmentSteamAccountInfoBinding>(DialogFragmentSteamAccountInfoBinding::inflate) {
    companion object {
        private const val STEAM_ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER =
            "STEAM_ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER"
        const val STEAM_ACCOUNT_INFO_DIALOG_ADD_TO_CART_CLICK_KEY =
            "STEAM_ACCOUNT_INFO_DIALOG_ADD_TO_CART_CLICK_KEY"

        /**
         * Use this factory to create the dialog, because onViewCreated fails when the offer
         * argument is absent.
         */
        fun newInstance(offer: ProductOfferAuctionLabeled) =
            SteamAccountInfoDialogFragment().apply {
                arguments = androidx.core.os.bundleOf(STEAM_ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER to offer)
            }
    }

    // Initializers

    override fun getTheme() = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException with "missing arguments" if the fragment was created
        // without newInstance, instead of showing an empty dialog.
        val offer: ProductOfferAuctionLabeled = requireNotNull(
            arguments?.getParcelable(STEAM_ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER)
        ) {
            "missing arguments"
        }

        setOnAddToCartClickListener(offer)
        setOnActivationGuideClickListener()
        setOnCloseClickListener()
    }

    // Listeners

    private fun setOnAddToCartClickListener(offer: ProductOfferAuctionLabeled) {
        binding.dialogFragmentAccountInfoAddToCartButton.setOnClickListener {
            // Listeners registered with the fragment manager for this key receive a bundle holding
            // the same offer, and the result is set before the dialog is dismissed.
            setFragmentResult(
                STEAM_ACCOUNT_INFO_DIALOG_ADD_TO_CART_CLICK_KEY,
                bundleOf(STEAM_ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER to offer)
            )
            // dismissAllowingStateLoss still closes the dialog after state has been saved, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnActivationGuideClickListener() {
        binding.dialogFragmentAccountInfoActivationGuideText.setOnClickListener {
            val activationGuideIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.storefront.example/pl/instruction/marketplace/227/steam-account")
            )

            // startActivity throws when no app can handle the view intent; any exception falls
            // back to opening the same page in a custom tab tinted with the blue colour.
            try {
                startActivity(activationGuideIntent)
            } catch (e: Exception) {
                requireContext().loadInChromeCustomTab(
                    "https://www.storefront.example/pl/instruction/marketplace/227/steam-account",
                    R.color.pp_blue
                )
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentAccountInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
