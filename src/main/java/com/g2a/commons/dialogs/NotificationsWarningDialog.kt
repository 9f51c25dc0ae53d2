/*
 * Base dialog for a notifications warning that reports its outcome to the target fragment through
 * Listener. returnWithResult sends the caller's value and then dismisses. A cancel sends null, so
 * null means the user made no choice.
 */
package com.g2a.commons.dialogs

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.g2a.commons.R

abstract class NotificationsWarningDialog : AppCompatDialogFragment() {

    interface Listener {

        fun onNotificationsSettingsChanged(enabled: Boolean?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog_Notification)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (targetFragment as? Listener)?.onNotificationsSettingsChanged(null)
    }

    fun returnWithResult(enabled: Boolean?) {
        (targetFragment as? Listener)?.onNotificationsSettingsChanged(enabled)
        // State-loss-tolerant dismissal, so it can still close after the host state is saved.
        dismissAllowingStateLoss()
    }

}
