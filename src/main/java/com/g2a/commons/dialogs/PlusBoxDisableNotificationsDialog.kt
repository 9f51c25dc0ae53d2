/*
 * Shows a bottom-sheet confirmation for disabling Plus box notifications, with a disable button
 * and a cancel button. The caller creates it through newInstance, which records the calling
 * fragment as target. Pressing disable calls that target's Listener callback and dismisses, while
 * cancel only dismisses. getDialog looks up an already-added instance by tag in a given fragment
 * manager.
 */
package com.g2a.commons.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogPlusBoxDisableNotificationsBinding
import com.g2a.commons.utils.BaseBottomSheetDialogFragment

class PlusBoxDisableNotificationsDialog :
    BaseBottomSheetDialogFragment<DialogPlusBoxDisableNotificationsBinding>(DialogPlusBoxDisableNotificationsBinding::inflate) {

    override fun getTheme() = R.style.TranslucentDialog

    /**
     * This binding is filled in onCreateView and read in onViewCreated. It is separate from
     * whatever binding the base class builds from the constructor's inflate reference.
     */
    private lateinit var dialogPlusBoxDisableNotificationsBinding: DialogPlusBoxDisableNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogPlusBoxDisableNotificationsBinding = DialogPlusBoxDisableNotificationsBinding.inflate(
            inflater,
            container,
            false
        )
        return dialogPlusBoxDisableNotificationsBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialogPlusBoxDisableNotificationsBinding.apply {
            dialogPlusBoxDisableNotificationsButtonDisable.setOnClickListener {
                returnWithResult()
            }
            dialogPlusBoxDisableNotificationsButtonCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The target is notified only if it implements Listener; any other or absent target is skipped
     * silently, and the dialog still closes.
     */
    fun returnWithResult() {
        (targetFragment as? Listener)?.onPlusBoxDisableNotifications()
        dismissAllowingStateLoss()
    }

    interface Listener {
        fun onPlusBoxDisableNotifications()
    }

    companion object {
        fun getDialog(parentFragmentManager: FragmentManager): PlusBoxDisableNotificationsDialog? {
            // Returns null when no fragment has this tag or when the one found is another type.
            // The tag must match the one the dialog was shown with.
            return parentFragmentManager.findFragmentByTag("PlusBoxNotificationsDisableDialog") as? PlusBoxDisableNotificationsDialog
        }

        fun newInstance(fragment: Fragment) = PlusBoxDisableNotificationsDialog()
            .apply {
                // Request code 3 is not read anywhere in this class; returnWithResult calls the
                // target directly through Listener.
                setTargetFragment(fragment, 3)
            }
    }
}
