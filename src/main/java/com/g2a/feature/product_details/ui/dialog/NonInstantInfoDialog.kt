/*
 * A static dialog with delivery information that only has a close icon and keeps no state.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.product_details.R
import com.g2a.feature.offers_feature.databinding.DialogNonInsntantDeliveryInfoBinding

class NonInstantInfoDialog :
    BaseDialogFragment<DialogNonInsntantDeliveryInfoBinding>(DialogNonInsntantDeliveryInfoBinding::inflate) {

    companion object {
        fun newInstance(): NonInstantInfoDialog {
            return NonInstantInfoDialog()
        }
    }

    /**
     * Overrides the theme, so the dialog window uses the translucent style.
     */
    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the close icon only dismisses the dialog and reports no result.
        binding.dialogFragmentPlatformInfoCloseIconImageView.setOnClickListener {
            dismiss()
        }
    }
}
