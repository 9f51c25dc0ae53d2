/*
 * Shows a plain alert saying the cart was updated; its only button is OK, whose null listener just
 * closes the alert.
 */
package com.g2a.feature.cart.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.g2a.commons.utils.BaseActivity
import com.g2a.feature.cart.R

class CartTaxRatesChangedDialog : AppCompatDialogFragment() {
    companion object {
        fun show(activity: BaseActivity) {
            // Displayed through BaseActivity.showDialog under the fixed tag "TAX_CHANGED".
            activity.showDialog(CartTaxRatesChangedDialog(), "TAX_CHANGED")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if called before the fragment is attached, since the builder needs an activity
        // context.
        val activity = activity ?: throw IllegalStateException("dialog not attached to activity")

        return AlertDialog.Builder(activity)
            .setTitle(R.string.cart_update_title)
            .setMessage(R.string.cart_update_info)
            .setNegativeButton(android.R.string.ok, null)
            .create()
    }
}
