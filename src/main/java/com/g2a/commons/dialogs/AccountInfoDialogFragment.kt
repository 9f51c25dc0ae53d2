/*
 * Dialog that shows account information for one labeled auction offer and reports the user's
 * choice back to its caller. newInstance stores the offer in the arguments under a fixed key, and
 * onViewCreated reads it back and wires three controls. Add to cart returns the same offer as a
 * fragment result, the guide text opens a fixed instruction page through the injected URL opener,
 * and the close icon only dismisses.
 */
package com.g2a.commons.dialogs

import com.g2a.commons.utils.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogFragmentSteamAccountInfoBinding
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.utils.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountInfoDialogFragment :
    Hilt_AccountInfoDialogFragment<DialogFragmentSteamAccountInfoBinding>(DialogFragmentSteamAccountInfoBinding::inflate) {

    /**
     * Hilt injects this field while the fragment attaches, so it is set before any click handler
     * can run.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    companion object {
        fun newInstance(
            offer: ProductOfferAuctionLabeled
        ) : AccountInfoDialogFragment {
            return AccountInfoDialogFragment()
                .apply {
                    // The offer must be Parcelable to go into this bundle; the same key is used
                    // when reading it in onViewCreated and when returning it in the result.
                    arguments = androidx.core.os.bundleOf(
                        "ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER" to offer
                    )
                }
        }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast if the fragment was created without newInstance, because the add-to-cart
        // listener needs the offer.
        val productOffer = arguments?.getParcelable<ProductOfferAuctionLabeled>("ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER")
            ?: throw IllegalArgumentException(
                "missing arguments"
            )

        setOnAddToCartClickListener(productOffer)
        setOnActivationGuideClickListener()
        setOnCloseClickListener()
    }

    private fun setOnAddToCartClickListener(productOffer: ProductOfferAuctionLabeled) {
        binding.dialogFragmentAccountInfoAddToCartButton.setOnClickListener {
            // The result is posted before dismissal, so a listener registered on the parent
            // fragment manager under this key receives the offer.
            setFragmentResult(
                requestKey = "ACCOUNT_INFO_DIALOG_ADD_TO_CART_CLICK_KEY",
                result = bundleOf(
                    "ACCOUNT_INFO_DIALOG_EXTRA_PRODUCT_OFFER" to productOffer,
                )
            )
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnActivationGuideClickListener() {
        binding.dialogFragmentAccountInfoActivationGuideText.setOnClickListener {
            urlOpener.openUrlInChromeCustomTab(
                url = "https://www.store.example/pl/instruction/marketplace/227/steam-account",
                activity = requireActivity()
            )
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentAccountInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
