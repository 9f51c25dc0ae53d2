/*
 * Shows a bottom-sheet dialog that lets a user who disliked the app choose between a feedback form
 * and a support page. On view creation it closes any open RateAppMainFragment dialog and logs a
 * screen view. Each choice logs a click event through the fragment-scoped view model. It then
 * posts a fragment result that a listener on the parent manager acts on.
 */
package com.g2a.rate_app_feature.fragments

import com.g2a.commons.utils.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.searchlight.RateChoiceState
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.rate_app_feature.R
import com.g2a.feature.rate_app_feature.databinding.FragmentRateAppChoosePathBinding
import com.g2a.rate_app_feature.RateAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RateAppChoosePathFragment : Hilt_RateAppChoosePathFragment<FragmentRateAppChoosePathBinding>(
    FragmentRateAppChoosePathBinding::inflate
) {
    @Inject
    lateinit var commonConstants: CommonConstants

    private val viewModel: RateAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCLickListeners()
        // With swipe dismissal off, the close button handler below is the path that clears the
        // verified-buyer check before dismissing.
        setSwipeDismissable(false)
        // Any RateAppMainFragment dialog found in this fragment's parent manager is dismissed.
        RateAppMainFragment.getDialog(parentFragmentManager)?.dismiss()

        binding.rateAppDialogClose.setOnClickListenerThrottled {
            viewModel.uncheckVerifiedBuyer()
            dismiss()
        }

        // The same screen name is passed as the source of both choice click events.
        viewModel.sendScreenViewSearchlightEvent("appRateDislikeFeedbackChoices")
    }

    private fun setOnCLickListeners() {
        binding.rateAppTellUsConstraint.setOnClickListenerThrottled {
            viewModel.sendAppRateDislikeFeedbackChoiceClickSearchlightEvent(
                RateChoiceState.RATE_CHOICE_FORM,
                "appRateDislikeFeedbackChoices"
            )
            // The request key alone tells the listener what to open, so the bundle is empty. This
            // dialog is not dismissed here.
            setFragmentResult("OPEN_RATE_APP_FEEDBACK_DIALOG_REQUEST_KEY", Bundle.EMPTY)
        }
        binding.rateAppContactSupportConstraint.setOnClickListenerThrottled {
            viewModel.sendAppRateDislikeFeedbackChoiceClickSearchlightEvent(
                RateChoiceState.RATE_CHOICE_SUPPORT,
                "appRateDislikeFeedbackChoices"
            )
            // The support URL travels with the result, so the receiver needs no access to this
            // view model.
            setFragmentResult(
                "OPEN_SUPPORT_PAGE_REQUEST_KEY",
                bundleOf("SUPPORT_PAGE_URL_KEY" to viewModel.supportUrl)
            )
        }
    }

    companion object {
        /**
         * Returns null when the manager is null, nothing carries this tag, or the tagged fragment
         * is another type.
         */
        fun getDialog(fragmentManager: FragmentManager?) = fragmentManager?.findFragmentByTag(
            "RATE_APP_CHOOSE_PATH_DIALOG"
        ) as? RateAppChoosePathFragment

        fun newInstance() = RateAppChoosePathFragment()
    }
}
