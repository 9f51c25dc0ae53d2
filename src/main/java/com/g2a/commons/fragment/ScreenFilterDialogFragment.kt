/*
 * Asks the user to allow screen overlays and records the answer in the shared ScreenFilterMonitor.
 * show() is the gate: a caller builds the fragment with the two-argument constructor, calls show,
 * and goes on only when it returns true. When the dialog is needed, it is shown and the caller
 * gets false. Allow sets overlapAllowed, so later show calls return true at once. Cancel only
 * closes the dialog.
 */
package com.g2a.commons.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.g2a.commons.R
import com.g2a.commons.helpers.ScreenFilterMonitor
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.hideKeyboard
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class ScreenFilterDialogFragment() : AppCompatDialogFragment() {

    /**
     * A Hilt entry point that reads the singleton ScreenFilterMonitor from code that Hilt does not
     * inject.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ScreenFilterEntryPoint {
        val screenFilterMonitor: ScreenFilterMonitor
    }

    private lateinit var screenFilterMonitor: ScreenFilterMonitor
    private lateinit var commonConstants: CommonConstants

    /**
     * The fragment manager recreates fragments through the no-argument constructor, so these
     * fields are set only on the instance the caller builds.
     */
    constructor(screenFilterMonitor: ScreenFilterMonitor, commonConstants: CommonConstants) : this() {
        this.screenFilterMonitor = screenFilterMonitor
        this.commonConstants = commonConstants
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val context = activity ?: throw IllegalStateException("dialog not attached to activity")
        // A dialog that the fragment manager made again after a rotation or process restore takes
        // the monitor from the app's component.
        if (!::screenFilterMonitor.isInitialized) {
            screenFilterMonitor = EntryPointAccessors.fromApplication(
                context.applicationContext,
                ScreenFilterEntryPoint::class.java
            ).screenFilterMonitor
        }

        return AlertDialog.Builder(context, R.style.AppTheme_AlertDialog_NoFilter)
            .setTitle(R.string.cart_screen_filter_title)
            .setMessage(R.string.cart_screen_filter_body)
            .setPositiveButton(R.string.cart_screen_filter_allow) { dialog, button ->
                screenFilterMonitor.overlapAllowed = true
                // dismissAllowingStateLoss lets the button close the dialog even after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, button -> dismissAllowingStateLoss() }
            .setCancelable(false)
            .create()
    }

    fun show(activity: BaseActivity): Boolean {
        val existingInstance =
            activity.supportFragmentManager.findFragmentByTag(ScreenFilterDialog) as? ScreenFilterDialogFragment

        // If a dialog with this tag is already visible, the prompt is already up, so this returns
        // false without adding a second one.
        if (existingInstance?.isVisible == true) return false

        // For example, with overlapAllowed false and SCREEN_SECURE_ENABLED true, the dialog is
        // shown and the call returns false. If either flag differs, the call returns true and
        // shows nothing.
        return if (!screenFilterMonitor.overlapAllowed && commonConstants.SCREEN_SECURE_ENABLED) {
            // Once the state is saved, the dialog is not added, but the call still returns false,
            // so the caller stays blocked.
            if (!activity.supportFragmentManager.isStateSaved) {
                activity.currentFocus?.hideKeyboard()
                activity.showDialog(this, ScreenFilterDialog)
            }
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * The same tag is used to find an existing instance and to show a new one.
         */
        private const val ScreenFilterDialog = "com.g2a.common.utils.screenfilter.ScreenFilterDialogFragment"
    }
}
