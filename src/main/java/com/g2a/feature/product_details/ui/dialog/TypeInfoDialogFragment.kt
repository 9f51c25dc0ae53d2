/*
 * Explains a product's delivery type in a translucent dialog. The type string passed to
 * newInstance picks one of two fixed pairs of title, description and icon resources. onViewCreated
 * throws when that argument is missing. The close icon dismisses the dialog.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.DialogFragmentTypeInfoBinding

class TypeInfoDialogFragment :
    BaseDialogFragment<DialogFragmentTypeInfoBinding>(DialogFragmentTypeInfoBinding::inflate) {

    companion object {
        private const val EXTRA_PRODUCT_TYPE: String = "EXTRA_PRODUCT_TYPE"

        /**
         * The type string is stored as is and compared exactly in onViewCreated.
         */
        fun newInstance(productType: String) = TypeInfoDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_PRODUCT_TYPE to productType
            )
        }
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString returns null both for missing arguments and for a missing key, so either case
        // ends in the exception.
        val productType = arguments?.getString(EXTRA_PRODUCT_TYPE)
            ?: throw IllegalArgumentException("missing arguments")

        // The match is exact and case-sensitive. Any other value, including an empty string or
        // "gift", shows the digital key texts and icon.
        if (productType == "Gift") {
            binding.dialogFragmentPlatformInfoTitleText.text = getString(R.string.product_page_steam_gift_type_dialog_title)
            binding.dialogFragmentPlatformInfoDescText.text = getString(R.string.product_page_steam_gift_type_dialog_desc)
            binding.dialogFragmentPlatformInfoIconImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_steam_gift, null)
            )
        } else {
            binding.dialogFragmentPlatformInfoTitleText.text = getString(R.string.product_page_digital_key_type_dialog_title)
            binding.dialogFragmentPlatformInfoDescText.text = getString(R.string.product_page_digital_key_type_dialog_desc)
            binding.dialogFragmentPlatformInfoIconImageView.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_digital_key, null)
            )
        }

        setOnCloseClickListener()
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPlatformInfoCloseIconImageView.setOnClickListener { onCloseClick() }
    }

    /**
     * Closes without a state-loss check, so a tap after the host's state has been saved does not
     * throw.
     */
    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }
}
