/*
 * Shows a dialog that summarises a configuration change and, if the user confirms, passes the
 * chosen variant id back to the target fragment. A caller builds the dialog through newInstance,
 * which packs the description text and the variant id into the arguments bundle. onViewCreated
 * reads both back, restyles the description into label/value lines, and wires the close and
 * confirm buttons. Closing only dismisses the dialog, while confirming first calls the target's
 * confirmChangeOfConfiguration and then dismisses.
 */
package com.g2a.feature.product_variants_feature.fragment.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.ConfigurationChangeDialogBinding
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment

class ConfigurationChangeDialog : BaseDialogFragment<ConfigurationChangeDialogBinding>(
    ConfigurationChangeDialogBinding::inflate
) {
    private lateinit var desc: String
    private lateinit var variantId: String

    /**
     * Uses the translucent dialog style for the window instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read here, so a dialog created without newInstance fails with
        // IllegalArgumentException as soon as its view is built.
        desc = arguments?.getString("EXTRA_DESC") ?: throw IllegalArgumentException("missing arguments - desc")
        variantId = arguments?.getString("EXTRA_VARIANT_ID") ?: throw IllegalArgumentException("missing arguments - variantID")
        styleDescText()
        setOnCloseClickListener()
        setOnConfirmClickListener()
    }

    private fun confirmChange() {
        val target = targetFragment
        // Only a SingleVariantFragment target is notified; with no target or a target of another
        // type, confirming just closes the dialog.
        if (target is SingleVariantFragment) {
            target.confirmChangeOfConfiguration(variantId)
        }
    }

    // Each non-empty line is "label: value"; the label is dimmed, the value brighter and bold.
    private fun styleDescText() {
        // Blank lines, including the trailing one, are dropped, so each kept line gets exactly one
        // newline appended below.
        val list = desc.split("\n").filter { it.isNotEmpty() }
        val editable = SpannableStringBuilder()
        for (element in list) {
            val builder = SpannableStringBuilder(element)
            val startIndex = 0
            val indexOf = builder.indexOf(":")
            // For "Region: Global", indexOf is 6, so the label span covers 0..7 ("Region:") and
            // the value spans start at 8, which skips the colon and the space after it.
            val endIndex = indexOf + 1
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white_70)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white_90)),
                indexOf + 2,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf + 2,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps this appended newline outside the value spans.
            builder.append("\n")
            editable.append(builder)
        }
        binding.dialogFragmentInfoDescText.text = editable
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentInfoCloseIconImageView.setOnClickListener {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnConfirmClickListener() {
        binding.dialogFragmetConfirmButton.setOnClickListenerThrottled {
            // The target receives the confirmation before the dialog is dismissed.
            confirmChange()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(desc: SpannableStringBuilder, variantId: String): ConfigurationChangeDialog {
            val dialog = ConfigurationChangeDialog()
            // The description is stored as plain text, so any spans on the incoming builder are
            // lost; styleDescText rebuilds the styling from the colon positions.
            dialog.arguments = bundleOf("EXTRA_DESC" to desc.toString(), "EXTRA_VARIANT_ID" to variantId)
            return dialog
        }
    }
}
