/*
 * Shows a rounded dark bottom sheet with two throttled actions. The manage-your-data row forwards
 * to the target fragment's handler only when that fragment is a ProfileFragment. The close button
 * dismisses the sheet. The style is applied in onCreate, and the listeners are wired once the view
 * exists.
 */
package com.g2a.feature.profile.dialog.dataPrivacy

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.DataPrivacyDialogBinding

class DataPrivacyDialog : BaseBottomSheetDialogFragment<DataPrivacyDialogBinding>(
    DataPrivacyDialogBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListener()
    }

    private fun openManageYourData() {
        // The target fragment is read on every tap, so if it is missing or not a ProfileFragment
        // the tap does nothing and the sheet stays open.
        val fragment = targetFragment
        if (fragment is ProfileFragment) {
            fragment.openManageYourData()
        }
    }

    private fun setClickListener() {
        binding.constraintManageYourData.setOnClickListenerThrottled {
            openManageYourData()
        }

        binding.dataPrivacyDialogClose.setOnClickListenerThrottled {
            dismiss()
        }
    }

    companion object {
        /**
         * No arguments bundle is attached.
         */
        fun newInstance() = DataPrivacyDialog()
    }
}
