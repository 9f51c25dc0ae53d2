package com.g2a.commons.utils

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.g2a.commons.R

/**
 * Base of the app's activities (the Hilt_* activities extend it). Shows dialogs on the activity's
 * fragment manager under a tag.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportOrientationChangeForTablet()
    }

    /**
     * Tablets may rotate freely; phones are held in portrait. Screens that must not touch the
     * orientation override this with an empty body.
     */
    open fun supportOrientationChangeForTablet() {
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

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
