/*
 * Non-cancelable dialog whose two buttons report which one was pressed back to the caller. Each
 * button posts an empty fragment result under its own key, either go-to-settings or skip-for-now,
 * and then dismisses. The caller tells the choices apart by request key alone.
 */
package com.g2a.commons.dialogs

import com.g2a.commons.utils.BaseDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.R
import com.g2a.commons.databinding.AppPushReminderDialogBinding
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppPushReminderDialogFragment :
    BaseDialogFragment<AppPushReminderDialogBinding>(AppPushReminderDialogBinding::inflate) {

    companion object {
        fun newInstance() =
            AppPushReminderDialogFragment().apply {
                // With isCancelable false, back presses and outside taps do not close the dialog,
                // so one of the two buttons must be used.
                isCancelable = false
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the no-title style and theme take
        // effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_black
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnGoToSettingsButtonClickListener()
        setOnAdjustPreferencesButtonClickListener()
    }

    private fun setOnGoToSettingsButtonClickListener() {
        binding.appPushReminderDialogGoToSettingsButton.setOnClickListenerThrottled {
            // The bundle is empty; only the request key carries the choice.
            setFragmentResult(
                requestKey = "APP_PUSH_REMINDER_DIALOG_GO_TO_SETTINGS_KEY",
                result = bundleOf()
            )
            dismissAllowingStateLoss()
        }
    }

    private fun setOnAdjustPreferencesButtonClickListener() {
        // Despite the method's name, this wires the skip-for-now button and posts the skip key.
        binding.appPushReminderDialogSkipForNowButton.setOnClickListenerThrottled {
            setFragmentResult(
                requestKey = "APP_PUSH_REMINDER_DIALOG_SKIP_FOR_NOW_KEY",
                result = bundleOf()
            )
            dismissAllowingStateLoss()
        }
    }
}
