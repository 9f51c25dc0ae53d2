/*
 * Shows a product description, given as HTML, in a bottom sheet with a close button. newInstance
 * stores the text in the arguments, onCreate copies it into description, and onViewCreated renders
 * it through DescriptionUtils.fromHtml with an ImageGetter. The text is therefore in place before
 * the view exists.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.commons.utils.ImageGetter
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.DescriptionDialogBinding

class DescriptionDialogFragment :
    BaseBottomSheetDialogFragment<DescriptionDialogBinding>(
        DescriptionDialogBinding::inflate
    ) {

    /**
     * Holds the empty default only until onCreate replaces it with the argument.
     */
    private var description: String = ""

    private fun setDescription() {
        binding.descriptionDialogDetailsText.apply {
            // The getter receives the fragment's lifecycleScope and resources, a Glide request
            // manager bound to this context, and the same TextView that fromHtml's output is
            // written into.
            val imageGetter = ImageGetter(
                lifecycleScope,
                resources,
                Glide.with(requireContext()),
                binding.descriptionDialogDetailsText
            )

            binding.descriptionDialogDetailsText.text = DescriptionUtils.fromHtml(description, imageGetter)

            // Without LinkMovementMethod, links in the rendered HTML appear as styled text but do
            // not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setOnCloseImageButtonListener() {
        binding.descriptionDialogCloseImageButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        // A missing description argument makes onCreate throw, so the fragment must be created
        // through newInstance.
        description = arguments?.getString("DESCRIPTION_KEY")
            ?: throw IllegalArgumentException("missing arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseImageButtonListener()
        setDescription()
    }

    companion object {

        fun newInstance(description: String): DescriptionDialogFragment {
            return DescriptionDialogFragment().apply {
                arguments = bundleOf(
                    "DESCRIPTION_KEY" to description,
                )
            }
        }
    }
}
