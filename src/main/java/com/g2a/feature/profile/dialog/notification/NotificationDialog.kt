/*
 * Bottom sheet holding a notifications switch and a close button. The switch's starting state
 * comes from the Boolean passed to newInstance and kept in the fragment arguments. Turning the
 * switch passes the new value to the target fragment, if it is a ProfileFragment, and then closes
 * the sheet.
 */
package com.g2a.feature.profile.dialog.notification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.NotificationDialogBinding

class NotificationDialog : BaseBottomSheetDialogFragment<NotificationDialogBinding>(
    NotificationDialogBinding::inflate
) {
    companion object {
        private const val EXTRA_IS_NOTIFICATION_ENABLE = "IS_NOTIFICATION_ENABLE"

        /**
         * The flag is stored in the arguments bundle, so it can be read back after the fragment is
         * recreated.
         */
        fun newInstance(isNotificationEnable: Boolean) =
            NotificationDialog().apply { arguments = bundleOf(EXTRA_IS_NOTIFICATION_ENABLE to isNotificationEnable) }
    }

    private val isNotificationEnable: Boolean get() = requireArguments().getBoolean(EXTRA_IS_NOTIFICATION_ENABLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwitchInitState()
        setClickListener()
    }

    private fun setSwitchInitState() {
        // The toggle happens before setClickListener attaches the listener, so setting the
        // starting state reports nothing to the target fragment.
        if (isNotificationEnable) {
            binding.notificationSwitch.toggle()
        }
    }

    private fun setClickListener() {
        binding.notificationDialogClose.setOnClickListenerThrottled {
            dismiss()
        }
        // The new checked state is reported first. Then the switch is flipped back and the sheet
        // is dismissed.
        binding.notificationSwitch.setOnCheckedChangeListener { view, isCheck ->
            updateNotificationPermission(isCheck)
            view.toggle()
            dismiss()
        }
    }

    private fun updateNotificationPermission(isEnable: Boolean) {
        // If the target fragment is not a ProfileFragment, the change is reported to nobody.
        if (targetFragment is ProfileFragment) {
            val fragment = targetFragment as? ProfileFragment
            fragment?.onNotificationsSettingsChanged(isEnable)
        }
    }
}
