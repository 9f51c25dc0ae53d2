package com.g2a.commons.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's activities (the Hilt_* activities extend it). Shows dialogs on the activity's
 * fragment manager under a tag.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Shows the dialog under the tag. Once the state is saved a plain show would throw, so the
     * dialog is then committed allowing state loss when allowStateLoss is set, and skipped otherwise.
     */
    fun showDialog(dialog: DialogFragment, tag: String, allowStateLoss: Boolean = false) {
        val fragmentManager = supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, tag)
        } else if (allowStateLoss) {
            fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        }
    }
}
