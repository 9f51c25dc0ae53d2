/*
 * Shows a translucent dialog explaining how the gift feature works. After the base class inflates
 * the binding, onViewCreated fills the description from four string resources as bullet points. It
 * then shows the close icon and wires it to dismiss the dialog.
 */
package com.g2a.feature.order_details.orderDetails.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.DialogFragmentGaagInfoBinding

class GAAGInfoDialog:
    BaseDialogFragment<DialogFragmentGaagInfoBinding>(DialogFragmentGaagInfoBinding::inflate) {

    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    companion object{
        fun newInstance(): GAAGInfoDialog {
            return GAAGInfoDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDesc()
        setupOnCloseClickListener()
    }

    private fun setDesc(){
        // Parts 2 and 3 share one bullet, joined by a space, so the text has three bulleted lines,
        // each ending in a newline.
        binding.dialogFragmentGaagInfoDescText.text = buildString {
            append(" ● " + requireContext().getString(R.string.gift_how_it_works_description_1) + "\n")
            append(" ● ")
            append(
                requireContext().getString(R.string.gift_how_it_works_description_2)
            )
            append(" " + requireContext().getString(R.string.gift_how_it_works_description_3) + "\n")
            append(" ● " + requireContext().getString(R.string.gift_how_it_works_description_4) + "\n")
        }
    }

    private fun setupOnCloseClickListener(){
        binding.apply {
            dialogFragmentGaagInfoCloseIconImageView.visibility = View.VISIBLE
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the state has already
            // been saved.
            dialogFragmentGaagInfoCloseIconImageView.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
