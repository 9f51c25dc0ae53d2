/*
 * A bottom sheet dialog fragment base that always opens its sheet fully expanded. onCreateDialog
 * attaches a show listener, and onDialogShown then finds the design_bottom_sheet container and
 * forces its behavior to the expanded state. Subclasses that override onDialogShown should call
 * super to keep this.
 */
package com.g2a.commons.utils.customtabs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import com.g2a.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ExpandedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    open fun onDialogShown(dialogInterface: DialogInterface) {
        // The listener can fire after the fragment has dropped its dialog, in which case nothing
        // is changed.
        val dialog = dialog ?: return
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Skipping the collapsed state makes a downward drag dismiss the sheet instead of
            // stopping half-open.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
