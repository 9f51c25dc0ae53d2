/*
 * Asks the user to confirm switching notifications off and passes the choice back through the base
 * dialog's returnWithResult. The layout is inflated in onCreateView before onViewCreated attaches
 * the button listeners, so the binding field is set by the time they use it.
 */
package com.g2a.feature.profile.dialog.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.g2a.commons.dialogs.NotificationsWarningDialog
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.profile.databinding.DialogDisableNotificationsBinding

class TurnOffNotificationsDialog : NotificationsWarningDialog() {

    private lateinit var dialogDisableNotificationsBinding: DialogDisableNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogDisableNotificationsBinding = DialogDisableNotificationsBinding
            .inflate(inflater, container, false)
        return dialogDisableNotificationsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turn off reports false, while cancel reports null.
        dialogDisableNotificationsBinding.buttonTurnOff.setOnClickListener { returnWithResult(false) }
        dialogDisableNotificationsBinding.buttonCancel.setOnClickListener { returnWithResult(null) }
    }

    companion object {
        fun newInstance(fragment: ProfileFragment): TurnOffNotificationsDialog {
            return TurnOffNotificationsDialog().also {
                // Registers the profile fragment as the target under request code 3. A receiver
                // that checks the request code must use the same value.
                it.setTargetFragment(fragment, 3)
            }
        }
    }
}
