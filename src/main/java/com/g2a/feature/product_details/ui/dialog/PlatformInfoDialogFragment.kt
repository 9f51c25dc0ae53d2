/*
 * Shows details of one platform variant: its icon, its name and a link to its activation guide.
 * The variant arrives through the arguments, and onViewCreated throws if it is absent. Results go
 * back to the parent through the Fragment Result API on two keys. A click on the guide posts one
 * key and opens the guide URL through the injected opener. Every dismissal posts the other key,
 * whatever caused it.
 */
package com.g2a.feature.product_details.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.variants.PlatformVariantDetails
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.DialogFragmentPlatformInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlatformInfoDialogFragment :
    Hilt_PlatformInfoDialogFragment<DialogFragmentPlatformInfoBinding>(DialogFragmentPlatformInfoBinding::inflate) {

    /**
     * Injected by Hilt when the fragment is attached, so it is ready before any click handler
     * runs.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    companion object {
        private const val EXTRA_PLATFORM_VARIANT_DETAILS: String = "EXTRA_PLATFORM_VARIANT_DETAILS"

        /**
         * Accepts null, but a null value reaches onViewCreated as a missing argument and makes it
         * throw.
         */
        fun newInstance(platformVariantDetails: PlatformVariantDetails?) = PlatformInfoDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_PLATFORM_VARIANT_DETAILS to platformVariantDetails
            )
        }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    /**
     * Runs on every dismissal, from the close icon or from any other dismiss. The listener
     * therefore gets an empty result each time the dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("PLATFORM_INFO_DIALOG_REQUEST_KEY", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val platformVariantDetails = arguments?.getParcelable<PlatformVariantDetails>(EXTRA_PLATFORM_VARIANT_DETAILS)
            ?: throw IllegalArgumentException("missing arguments")

        setPlatformIcon(platformVariantDetails)
        setPlatformName(platformVariantDetails)
        setOnActivationGuideClickListener(platformVariantDetails)
        setOnCloseClickListener()
    }

    private fun setPlatformIcon(platformVariantDetails: PlatformVariantDetails) {
        // The icon is an optional drawable resource id. When it is null the image view keeps
        // whatever its layout sets.
        platformVariantDetails.icon?.let { resId ->
            binding.dialogFragmentPlatformInfoIconImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, resId, null)
            )
        }
    }

    private fun setPlatformName(platformVariantDetails: PlatformVariantDetails) {
        binding.dialogFragmentPlatformInfoTitleText.text = platformVariantDetails.name
    }

    private fun setOnActivationGuideClickListener(platformVariantDetails: PlatformVariantDetails) {
        binding.dialogFragmentPlatformInfoActivationGuideText.setOnClickListener {
            onActivationGuideClick(platformVariantDetails)
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPlatformInfoCloseIconImageView.setOnClickListener { onCloseClick() }
    }

    private fun onActivationGuideClick(platformVariantDetails: PlatformVariantDetails) {
        // The result is posted before the URL opens. The dialog is not dismissed here, so it is
        // still shown when the user comes back.
        setFragmentResult("PLATFORM_INFO_DIALOG_ACTIVATION_GUIDE_CLICK_KEY", bundleOf())

        urlOpener.openUrlInChromeCustomTab(
            platformVariantDetails.activationInstructionUrl,
            requireActivity()
        )
    }

    /**
     * Allows dismissal even after the host's state has been saved, where a plain dismiss would
     * throw.
     */
    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }
}
