/*
 * Shows a translucent dialog about the home-screen widget and reports analytics through
 * WidgetViewModel under the screen name "widgetInstructionBase". Each of its three buttons sends
 * an event and then dismisses the dialog. The instructions button first opens
 * WidgetInstructionsDialogFragment, unless one is already found.
 */
package com.g2a.widget_feature.instruction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.g2a.commons.R
import com.g2a.commons.searchlight.WidgetCloseType
import com.g2a.feature.widget_feature.databinding.DialogFragmentWidgetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetDialogFragment :
    Hilt_WidgetDialogFragment<DialogFragmentWidgetBinding>(DialogFragmentWidgetBinding::inflate) {

    private val viewModel by viewModels<WidgetViewModel>()

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCloseButtonClickListener()
        setOnCloseImageButtonClickListener()
        // Runs on every view creation, so recreating the view sends the screen view again.
        viewModel.sendScreenViewEvent("widgetInstructionBase")
        setOnShowInstructionsButtonClickListener()
    }

    private fun setOnCloseButtonClickListener() {
        binding.dialogFragmentWidgetCloseButton.setOnClickListener {
            // The text button reports DECLINE and the image button reports CLOSE; both send the
            // same "0 of 3" label.
            viewModel.sendAppWidgetCloseDialogWindowEvent("widgetInstructionBase", WidgetCloseType.DECLINE, "0 of 3")
            // Unlike dismiss, this does not throw if the state was already saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnCloseImageButtonClickListener() {
        binding.dialogFragmentWidgetCloseImageButton.setOnClickListener {
            viewModel.sendAppWidgetCloseDialogWindowEvent("widgetInstructionBase", WidgetCloseType.CLOSE, "0 of 3")
            dismissAllowingStateLoss()
        }
    }

    private fun setOnShowInstructionsButtonClickListener() {
        binding.dialogFragmentWidgetShowInstructionsButton.setOnClickListener {
            viewModel.sendAppWidgetGoToInformationButtonClickEvent("widgetInstructionBase")
            // The instructions dialog is opened before this one is dismissed, and it is added to
            // the manager that holds this fragment, so it stays open after this dialog closes.
            showWidgetInstructions()
            dismissAllowingStateLoss()
        }
    }

    private fun showWidgetInstructions() {
        // This check keeps a second instructions dialog from being stacked on top of one that is
        // already showing.
        if (WidgetInstructionsDialogFragment.getDialog(fragmentManager) == null) {
            WidgetInstructionsDialogFragment.newInstance().show(parentFragmentManager, "WIDGET_INSTRUCTIONS_DIALOG")
        }
    }

    companion object {

        fun getDialog(fragmentManager: FragmentManager?): WidgetDialogFragment? {
            // Returns null when the manager is null, when no fragment has this tag, or when the
            // tagged fragment is of another type.
            return fragmentManager?.findFragmentByTag("WIDGET_DIALOG") as? WidgetDialogFragment
        }

        fun newInstance() = WidgetDialogFragment()
    }
}
