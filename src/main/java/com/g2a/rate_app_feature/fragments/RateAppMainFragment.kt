/*
 * Shows a rounded bottom-sheet dialog asking the user to like or dislike the app. On creation it
 * passes any source argument to the view model. Once the view exists it wires both rating icons
 * and the close button, and reports a screen view. Tapping an icon first swaps in its selected
 * image, and only after that swap finishes does it send the rating event and post a fragment
 * result: "like" posts the rate-app request key and "dislike" posts the choose-path key.
 */
package com.g2a.rate_app_feature.fragments

import com.g2a.commons.utils.BaseDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.g2a.commons.searchlight.RateState
import com.g2a.commons.utils.ImageSwitcher
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.rate_app_feature.R
import com.g2a.feature.rate_app_feature.databinding.FragmentMainRateAppBinding
import com.g2a.rate_app_feature.RateAppViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateAppMainFragment : Hilt_RateAppMainFragment<FragmentMainRateAppBinding> (
    FragmentMainRateAppBinding::inflate
) {

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared once the
     * fragment is destroyed for good.
     */
    private val viewModel by viewModels<RateAppViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
        // When the argument is missing, saveSource is not called at all.
        arguments?.getString(SOURCE_BUNDLE_KEY)
            ?.let { viewModel.saveSource(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnCLickListeners()
        // Swiping cannot close the sheet, so the close button below is the shown way out that also
        // clears the verified-buyer flag and the feedback counter.
        setSwipeDismissable(false)
        binding.rateAppDialogClose.setOnClickListenerThrottled {
            viewModel.uncheckVerifiedBuyer()
            viewModel.resetFeedbackCounter()
            dismiss()
        }
        viewModel.sendScreenViewSearchlightEvent("appRate")
    }

    private fun openRateApp() {
        // This runs after an animation ends, when the fragment may already be detached, and
        // setFragmentResult would then fail without a parent fragment manager.
        if (isAdded) {
            setFragmentResult("OPEN_RATE_APP_DIALOG_REQUEST_KEY", Bundle.EMPTY)
        }
    }

    private fun openRateAppChoosePathDialog() {
        if (isAdded) {
            setFragmentResult("OPEN_RATE_APP_CHOOSE_PATH_DIALOG_REQUEST_KEY", Bundle.EMPTY)
        }
    }

    private fun setOnCLickListeners() {
        // Each icon gets its own switcher, created on every view creation and captured by its
        // listener.
        val rateAppLikeImageAnimationHelper = ImageSwitcher(binding.rateAppComponent.rateAppLikeIcon)
        val rateAppDislikeImageAnimationHelper = ImageSwitcher(binding.rateAppComponent.rateAppDislikeIcon)

        binding.rateAppComponent.apply {
            rateAppLikeIcon.setOnClickListenerThrottled {
                // The rating event and navigation happen once the selected icon has been shown
                rateAppLikeImageAnimationHelper.switchImage(
                    newDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_selected),
                    onEndAction = {
                        viewModel.sendAppRateClickSearchlightEvent(RateState.RATE_LIKE, "appRate")
                        openRateApp()
                    }
                )
            }
            // Mirrors the like path, but sends RATE_DISLIKE and posts the choose-path key instead.
            rateAppDislikeIcon.setOnClickListenerThrottled  {
                rateAppDislikeImageAnimationHelper.switchImage(
                    newDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dislike_selected),
                    onEndAction = {
                        viewModel.sendAppRateClickSearchlightEvent(RateState.RATE_DISLIKE, "appRate")
                        openRateAppChoosePathDialog()
                    }
                )
            }
        }
    }

    companion object {

        private const val SOURCE_BUNDLE_KEY = "SOURCE"

        fun newInstance(source: String) =
            RateAppMainFragment().apply {
                arguments = bundleOf(
                    SOURCE_BUNDLE_KEY to source
                )
            }

        /**
         * Returns null if the manager is null, no fragment has this tag, or the tagged fragment is
         * of another type.
         */
        fun getDialog(fragmentManager: FragmentManager?): RateAppMainFragment? {
            return fragmentManager?.findFragmentByTag("RATE_APP_MAIN_DIALOG") as? RateAppMainFragment
        }
    }
}
