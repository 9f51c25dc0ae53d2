/*
 * Shows a bottom sheet that asks the user to turn notifications back on and reports the choice to
 * the target fragment given to newInstance. That target must implement Listener to hear anything.
 * The turn-on button reports true. The cancel button and cancelling the sheet both report null.
 * The companion can also look up an instance that was added under TAG.
 */
package com.g2a.commons.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogEnableNotificationsBinding
import com.g2a.commons.utils.BaseBottomSheetDialogFragment

/**
 * Dialog notifying user about notifications being turned off.
 */
class TurnOnNotificationsDialog :
    BaseBottomSheetDialogFragment<DialogEnableNotificationsBinding>(DialogEnableNotificationsBinding::inflate) {

    /**
     * Assigned from its own inflation in onCreateView, and the click handlers in onViewCreated
     * read it, so it must not be used before the view exists.
     */
    private lateinit var dialogEnableNotificationsBinding: DialogEnableNotificationsBinding

    override fun getTheme(): Int = R.style.TranslucentDialog

    /**
     * A back press or an outside tap cancels the sheet. The target then gets null, the same as the
     * cancel button. A target that is not a Listener is silently skipped.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (targetFragment as? Listener)?.onNotificationsSettingsChanged(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogEnableNotificationsBinding = DialogEnableNotificationsBinding.inflate(inflater, container, false)
        return dialogEnableNotificationsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogEnableNotificationsBinding.dialogEnableNotificationsButtonTurnOn.setOnClickListener {
            returnWithResult(true)
        }

        dialogEnableNotificationsBinding.dialogEnableNotificationsButtonCancel.setOnClickListener {
            returnWithResult(null)
        }
    }

    /**
     * Notifies the target before dismissing. Allowing state loss keeps a tap that lands after the
     * host saved its state from throwing.
     */
    fun returnWithResult(enabled: Boolean?) {
        (targetFragment as? Listener)?.onNotificationsSettingsChanged(enabled)
        dismissAllowingStateLoss()
    }

    interface Listener {
        fun onNotificationsSettingsChanged(enabled: Boolean?)
    }

    companion object {
        private const val TAG = "NotificationsWarningDialog"

        fun newInstance(fragment: Fragment): TurnOnNotificationsDialog {
            return TurnOnNotificationsDialog().apply {
                // Links the sheet to the fragment that will receive Listener callbacks, with a
                // fixed request code.
                setTargetFragment(fragment, 3)
            }
        }

        fun getDialog(parentFragmentManager: FragmentManager): TurnOnNotificationsDialog? {
            return parentFragmentManager.findFragmentByTag(TAG) as? TurnOnNotificationsDialog
        }
    }
}
