/*
 * Shows a translucent dialog with information about non-instant delivery. The user closes it with
 * its close icon.
 */
package com.g2a.offers_feature.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.offers_feature.R
import com.g2a.feature.offers_feature.databinding.DialogNonInsntantDeliveryInfoBinding

class NonInstantInfoDialog :
    BaseDialogFragment<DialogNonInsntantDeliveryInfoBinding>(DialogNonInsntantDeliveryInfoBinding::inflate) {

    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon is the only dismiss control set up here.
        binding.dialogFragmentPlatformInfoCloseIconImageView.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so there is nothing to restore when the dialog is recreated.
         */
        fun newInstance(): NonInstantInfoDialog =
            NonInstantInfoDialog()
    }
}
