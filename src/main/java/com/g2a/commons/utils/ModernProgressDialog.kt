/*
 * Builds a full-screen progress dialog from the inflated layout and returns it without showing it.
 */
package com.g2a.commons.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.g2a.commons.R
import com.g2a.commons.databinding.ModernProgressDialogBinding

object ModernProgressDialog {
    /**
     * Holds only the most recently created dialog: each create call overwrites it and returns that
     * same instance, and nothing here shows or dismisses it.
     */
    private var currentDialog: Dialog? = null

    fun create(context:  Context): Dialog? {
        val binding = ModernProgressDialogBinding.inflate(LayoutInflater.from(context))
        currentDialog = Dialog(context, R.style.FullScreenDialog)
        currentDialog?.setContentView(binding.root)
        currentDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The rotation is started in the show listener, so it begins when the dialog appears
        // rather than when it is built.
        currentDialog?.setOnShowListener {
            binding.progressIconImageView.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.rotate
                )
            )
        }
        // Back presses and outside taps won't close it, so whoever shows it must dismiss it.
        currentDialog?.setCancelable(false)
        return currentDialog
    }
}
