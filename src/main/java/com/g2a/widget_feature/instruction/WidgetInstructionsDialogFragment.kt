/*
 * Runs a three-step, full-screen walkthrough for a widget, driven by one step counter.
 * onViewCreated moves the counter to step 1 and wires the skip and next handlers. Each next click
 * logs the step on screen, then either calls setupStep to show the next step or closes the dialog
 * after step 3. Analytics go through the view model: one screen view per step shown, one button
 * event per next click, and one close event on skip.
 */
package com.g2a.widget_feature.instruction

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.g2a.commons.R
import com.g2a.commons.searchlight.WidgetCloseType
import com.g2a.feature.widget_feature.databinding.DialogFragmentWidgetInstructionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetInstructionsDialogFragment :
    Hilt_WidgetInstructionsDialogFragment<DialogFragmentWidgetInstructionsBinding>(DialogFragmentWidgetInstructionsBinding::inflate) {

    /**
     * Starts at 0 so the first setupStep call makes it 1. After that it always holds the step on
     * screen, from 1 to 3.
     */
    private var currentStep: Int = 0
    private val viewModel: WidgetViewModel by viewModels()

    override fun getTheme(): Int {
        // Uses the shared full-screen dialog style, so the walkthrough covers the whole screen.
        return R.style.FullScreenDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are set, so any click already sees a step of at least 1 and
        // reports "1 of 3" rather than "0 of 3".
        setupStep()
        setOnSkipTextClickListener()
        setOnNextButtonClickListener()
    }

    private fun setOnSkipTextClickListener() = with(binding) {
        // Skip works the same on any step. It reports the step that was on screen, for example "2
        // of 3", with the SKIP close type, then dismisses the dialog.
        dialogFragmentWidgetInstructionsSkipText.setOnClickListener { view ->
            viewModel.sendAppWidgetCloseDialogWindowEvent(
                screenName = "widgetInstructionBase",
                widgetCloseType = WidgetCloseType.SKIP,
                stepNumber = buildString { append(currentStep).append(" of 3") }
            )
            dismissAllowingStateLoss()
        }
    }

    private fun setOnNextButtonClickListener() = with(binding) {
        dialogFragmentWidgetInstructionsNextButton.setOnClickListener {
            viewModel.sendAppWidgetStepButtonClickEvent(
                screenName = getScreenNameByStep(currentStep),
                stepNumber = "$currentStep of 3"
            )
            // The event above is logged first for every click. So on step 3 the
            // "widgetInstructionStep3 / 3 of 3" event is sent before the dialog closes.
            if (currentStep == 3) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            } else {
                setupStep()
            }
        }
    }

    /**
     * Maps a step number to the screen name used in analytics. Any value outside 1..3 gives an
     * empty string.
     */
    fun getScreenNameByStep(step: Int) = when (step) {
        1 -> "widgetInstructionStep1"
        2 -> "widgetInstructionStep2"
        3 -> "widgetInstructionStep3"
        else -> ""
    }

    private fun setupStep() = with(binding) {
        // The counter is raised before anything is drawn, so the text and branch below use the new
        // step. For example, a counter of 1 becomes 2, and the label reads "<step> 2 <of> 3".
        currentStep++
        dialogFragmentWidgetInstructionsStepInfoText.text =
            getString(R.string.widget_instruction_step) + " $currentStep " + getString(R.string.widget_instruction_of) + " 3"

        when (currentStep) {
            1 -> {
                viewModel.sendScreenViewEvent("widgetInstructionStep1")
                dialogFragmentWidgetInstructionsDescText.text =
                    getString(R.string.widget_instruction_first_desc_android)
                dialogFragmentWidgetInstructionsImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.widget_instruction_1, null)
                )
                // No step view's background is ever reset, so the blue highlight builds up across
                // steps. By step 3, all three step views are highlighted.
                dialogFragmentWidgetInstructionsFirstStepView.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_radius4_blue400,
                        null
                    )
            }

            2 -> {
                viewModel.sendScreenViewEvent("widgetInstructionStep2")
                dialogFragmentWidgetInstructionsDescText.text =
                    getString(R.string.widget_instruction_second_desc_android)
                dialogFragmentWidgetInstructionsImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.widget_instruction_2, null)
                )
                dialogFragmentWidgetInstructionsSecondStepView.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_radius4_blue400,
                        null
                    )
            }

            3 -> {
                viewModel.sendScreenViewEvent("widgetInstructionStep3")
                dialogFragmentWidgetInstructionsDescText.text =
                    getString(R.string.widget_instruction_third_desc_android)
                dialogFragmentWidgetInstructionsImageView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.widget_instruction_3, null)
                )
                dialogFragmentWidgetInstructionsThirdStepView.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_radius4_blue400,
                        null
                    )
                // Only the last step changes the next button's label. Steps 1 and 2 keep the label
                // set in the layout.
                dialogFragmentWidgetInstructionsNextButton.text =
                    getString(R.string.widget_instruction_lets_explore)
            }
        }
    }

    companion object {
        fun newInstance(): WidgetInstructionsDialogFragment =
            WidgetInstructionsDialogFragment()

        /**
         * Returns null when the manager is null, when no fragment has this tag, or when the tagged
         * fragment is of another type.
         */
        fun getDialog(fm: FragmentManager?): WidgetInstructionsDialogFragment? =
            (fm?.findFragmentByTag("WIDGET_INSTRUCTIONS_DIALOG") as? WidgetInstructionsDialogFragment)
    }
}
