/*
 * Shows a terms-and-conditions text in a rounded bottom sheet that has an exit control to dismiss
 * it. newInstance puts the text into the fragment arguments, so the text comes back when the
 * system recreates the fragment. onCreate applies the theme before the dialog is built, and
 * onViewCreated then fills the description and wires the exit click.
 */
package com.g2a.feature.horizon.adapter.terms_and_conditions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.DialogFragmentTermsAndConditionsDetailsBinding

class TermsAndConditionDetailsDialog :
    BaseBottomSheetDialogFragment<DialogFragmentTermsAndConditionsDetailsBinding>(
        DialogFragmentTermsAndConditionsDetailsBinding::inflate
    ) {

    companion object {
        private const val EXTRA_DETAILS = "DETAILS"

        /**
         * Create the dialog only through this factory. A plain constructor leaves the arguments
         * unset, and requireArguments throws once setView reads details.
         */
        fun newInstance(details: String) =
            TermsAndConditionDetailsDialog().apply { arguments = bundleOf(EXTRA_DETAILS to details) }
    }

    /**
     * Read again on each access. A missing or null string gives an empty description instead of
     * null.
     */
    private val details: String get() = requireArguments().getString(EXTRA_DETAILS).orEmpty()

    private fun setClickListener() {
        binding.termsAndConditionsDialogExit.setOnClickListener { dismiss() }
    }

    private fun setView() {
        binding.termsAndConditionsDialogDescription.text = details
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
        setView()
        setClickListener()
    }

}
