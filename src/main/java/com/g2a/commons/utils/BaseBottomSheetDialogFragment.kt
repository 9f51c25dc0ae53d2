package com.g2a.commons.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.g2a.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose view is the root of a ViewBinding made by the given inflate function. A
 * fullscreen sheet opens expanded to the full height; a sheet that is not swipe-dismissable can't
 * be dragged away. Both are applied when the dialog is shown.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    private var isFullscreen = false

    private var isSwipeDismissable = true

    fun setIsFullscreen(isFullscreen: Boolean) {
        this.isFullscreen = isFullscreen
    }

    fun setSwipeDismissable(isSwipeDismissable: Boolean) {
        this.isSwipeDismissable = isSwipeDismissable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown.
        dialog.setOnShowListener { onDialogShown(it) }
        return dialog
    }

    open fun onDialogShown(dialogInterface: DialogInterface) {
        val sheet = (dialogInterface as? Dialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        if (isFullscreen) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior.isDraggable = isSwipeDismissable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate(inflater, container, false)
        return binding.root
    }
}
