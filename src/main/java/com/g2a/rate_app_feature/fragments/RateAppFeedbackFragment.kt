/*
 * Shows a bottom-sheet dialog where the user types written feedback, tagged with the
 * "appRateDislikeFormWindow" screen name. Each time the view is created it wires the buttons, caps
 * the input length, blocks swipe dismissal and logs a screen-view event through the
 * fragment-scoped view model. Sending either flags an empty field or passes the text to the view
 * model and posts a fragment result. Closing unchecks the verified buyer first, then dismisses.
 */
package com.g2a.rate_app_feature.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.rate_app_feature.R
import com.g2a.feature.rate_app_feature.databinding.FragmentRateAppFeedbackBinding
import com.g2a.rate_app_feature.RateAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateAppFeedbackFragment : Hilt_RateAppFeedbackFragment<FragmentRateAppFeedbackBinding>(
    FragmentRateAppFeedbackBinding::inflate
) {
    private val viewModel: RateAppViewModel by viewModels()

    @Inject
    lateinit var commonConstants: CommonConstants

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCLickListeners()
        setTextFilters()
        // With swipe blocked, the close button is the only way out here, so the verified-buyer
        // uncheck runs before this dialog goes away.
        setSwipeDismissable(false)

        binding.rateAppDialogClose.setOnClickListenerThrottled {
            viewModel.uncheckVerifiedBuyer()
            dismiss()
        }

        viewModel.sendScreenViewSearchlightEvent("appRateDislikeFormWindow")
    }

    private fun setOnCLickListeners() {
        binding.run {
            rateAppSendContainer.setOnClickListenerThrottled {
                // Only an empty string is rejected, so text made of spaces alone is still sent.
                if (rateAppEditText.text.toString().isEmpty()) {
                    rateAppEditText.error = getString(R.string.rate_app_share_feedback)
                } else {
                    viewModel.sendFeedback(
                        rateAppEditText.text.toString(),
                        "appRateDislikeFormWindow"
                    )
                    rateAppEditText.error = null

                    // The result carries an empty Bundle and this branch does not call dismiss, so
                    // a listener for this key must act on it.
                    setFragmentResult("HIDE_RATE_APP_FEEDBACK_DIALOG", Bundle())
                }
            }
        }
    }

    private fun setTextFilters() {
        // The character limit is defined here
        binding.rateAppEditText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(500))
    }

    companion object {

        fun getDialog(fragmentManager: FragmentManager?): RateAppFeedbackFragment? {
            val fragment = fragmentManager?.findFragmentByTag("RATE_APP_FEEDBACK_DIALOG")
            // Gives null when the manager is null, no fragment has the tag, or that fragment is of
            // another type.
            return if (fragment is RateAppFeedbackFragment) fragment
            else null
        }

        fun newInstance() = RateAppFeedbackFragment()

    }
}
