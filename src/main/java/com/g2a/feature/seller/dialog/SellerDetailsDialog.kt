/*
 * Shows a bottom-sheet style dialog with links to one seller's about page and terms. The seller
 * details reach the dialog through fragment arguments set by newInstance and are read back in
 * onCreate. They drive two click handlers, each of which reports a fragment result, opens the
 * matching URL in a Chrome custom tab and then closes the dialog.
 */
package com.g2a.feature.seller.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.seller.R
import com.g2a.feature.seller.databinding.SellerDetailsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SellerDetailsDialog : Hilt_SellerDetailsDialog() {

    companion object {
        private const val EXTRA_SELLER = "EXTRA_SELLER"

        /**
         * Keeping the model in arguments lets it survive fragment re-creation, where constructor
         * parameters would be lost.
         */
        fun newInstance(sellerVM: SellerDetailsVM) = SellerDetailsDialog().apply {
            arguments = androidx.core.os.bundleOf(EXTRA_SELLER to sellerVM)
        }
    }

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private var sellerVM: SellerDetailsVM? = null
    /**
     * Only usable once onCreateView has run.
     */
    lateinit var binding: SellerDetailsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded)
        // Stays null if the arguments lack the seller, and then neither click handler opens
        // anything.
        sellerVM = arguments?.getParcelable<SellerDetailsVM>(EXTRA_SELLER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SellerDetailsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.aboutSellerLayout.setOnClickListener {
            // The result is sent before the URL check, so listeners hear of the click even when
            // there is no URL to open.
            setFragmentResult("seller_details_activation_guide_clicked", bundleOf())
            sellerVM?.aboutUrl?.let { url ->
                urlOpener.openUrlInChromeCustomTab(
                    sellerVM?.aboutUrl,
                    requireActivity()
                )
                // Closes only after a URL was opened; without one the dialog stays up.
                dismiss()
            }
        }

        binding.termsAndConditionsLayout.setOnClickListener {
            setFragmentResult(
                "seller_details_about_clicked",
                bundleOf()
            )
            // Same flow as the about link: report the click, then open the terms URL and dismiss
            // only if that URL exists.
            sellerVM?.termsUrl?.let { url ->
                urlOpener.openUrlInChromeCustomTab(
                    sellerVM?.termsUrl,
                    requireActivity()
                )
                dismiss()
            }
        }
    }
}
