/*
 * Runs a consent dialog in which a start screen and a preferences screen share one layout. Each
 * screen setup rewrites the title, visibility, button labels and click listeners, and re-anchors
 * the confirm button, so either screen can follow the other. Switch values are loaded from the
 * view model when the start screen is shown and are read back only when Save is tapped. Accept all
 * and Save both pass the choices to the view model and then close the dialog.
 */
package com.g2a.feature.consent_mode_feature

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.g2a.commons.R.string
import com.g2a.commons.R.style
import com.g2a.commons.utils.ConnectConstraint
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.updateConstraints
import com.g2a.feature.consent_mode_feature.databinding.ConsentModeDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentModeDialogFragment :
    Hilt_ConsentModeDialogFragment<ConsentModeDialogBinding>(ConsentModeDialogBinding::inflate) {

    /**
     * Scoped to this fragment, so it outlives configuration changes but not the fragment itself.
     */
    private val viewModel by viewModels<ConsentModeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling setStyle here in onCreate means it runs before the dialog window is built;
        // STYLE_NO_TITLE drops the window title bar.
        setStyle(STYLE_NO_TITLE, style.AppTheme_Dark_BottomSheetRounded_black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog always opens on the start screen, even after recreation, because which screen
        // was showing is not saved.
        setStartScreen()
    }

    private fun setStartScreen() {
        with(binding) {

            consentModeDialogTitleText
                .text = requireContext().getString(string.consent_mode_description_title)


            // Shown again here because the preferences screen hides it.
            consentModeDialogDescText.isVisible = true
            consentModeDialogDescText
                .text = requireContext().getString(string.consent_mode_description)

            consentModeDialogConfirmButton.text = requireContext().getString(
                string.consent_mode_accept_all
            )
            // The confirm button acts as Save on the other screen, so its listener is rebound on
            // every entry to this screen.
            setOnAcceptAllButtonClickListener()

            consentModeDialogNegativeButton.text = requireContext().getString(
                string.consent_mode_adjust_preferences
            )
            setOnAdjustPreferencesButtonClickListener()

            // All four sections and their separators are hidden so that only the title,
            // description and two buttons remain.
            consentModeDialogFirstSection.isVisible = false
            separatorFirst.isVisible = false
            separatorSecond.isVisible = false
            separatorThird.isVisible = false

            consentModeDialogSecondSection.isVisible = false
            consentModeDialogThirdSection.isVisible = false
            consentModeDialogFourthSection.isVisible = false

            // Anchors the confirm button under the description, because the fourth section it
            // follows on the other screen is now hidden.
            binding.consentModeContainer.updateConstraints(
                listOf(
                    ConnectConstraint(
                        R.id.consentModeDialogConfirmButton,
                        TOP,
                        R.id.consentModeDialogDescText,
                        BOTTOM
                    )
                )
            )

            // The switches are loaded here rather than on the preferences screen, so Back discards
            // unsaved toggles. For example, a user flips the first switch, taps Back, then taps
            // Adjust preferences: the switch shows the stored value again.
            consentModeDialogFirstSwitch
                .isChecked = viewModel.measuringAdvertisingEffectiveness
            consentModeDialogSecondSwitch
                .isChecked = viewModel.enhancedConversion
            consentModeDialogThirdSwitch
                .isChecked = viewModel.personalizedAds
            consentModeDialogFourthSwitch
                .isChecked = viewModel.analytics
        }
    }

    private fun setPreferencesScreen() {
        with(binding) {
            consentModeDialogTitleText
                .text = requireContext().getString(string.consent_mode_consents_title)

            // Hidden so that the sections sit directly under the title.
            consentModeDialogDescText.isVisible = false

            consentModeDialogConfirmButton.text = requireContext().getString(
                string.consent_mode_save
            )
            setOnSaveButtonClickListener()
            consentModeDialogNegativeButton.text = requireContext().getString(
                string.consent_mode_back
            )
            setOnBackButtonClickListener()

            consentModeDialogFirstSection.isVisible = true
            separatorFirst.isVisible = true
            separatorSecond.isVisible = true
            separatorThird.isVisible = true

            consentModeDialogSecondSection.isVisible = true
            consentModeDialogThirdSection.isVisible = true
            consentModeDialogFourthSection.isVisible = true

            // Places the confirm button below the last section now that the description is gone.
            consentModeContainer.updateConstraints(
                listOf(
                    ConnectConstraint(
                        R.id.consentModeDialogConfirmButton,
                        TOP,
                        R.id.consentModeDialogFourthSection,
                        BOTTOM
                    )
                )
            )

            // Each section starts collapsed with the "more" label every time the screen opens,
            // which matches the starting state that onMoreClick's toggle expects.
            consentModeDialogFirstExpandTitle.text = requireContext().getString(
                string.consent_mode_more
            )
            consentModeDialogFirstDesc.isVisible = false
            onMoreClick(
                consentModeDialogFirstExpandTitle,
                consentModeDialogFirstDesc
            )

            consentModeDialogSecondExpandTitle.text = requireContext().getString(
                string.consent_mode_more
            )
            consentModeDialogSecondDesc.isVisible = false
            onMoreClick(
                consentModeDialogSecondExpandTitle,
                consentModeDialogSecondDesc
            )

            consentModeDialogThirdExpandTitle.text = requireContext().getString(
                string.consent_mode_more
            )
            consentModeDialogThirdDesc.isVisible = false
            onMoreClick(
                consentModeDialogThirdExpandTitle,
                consentModeDialogThirdDesc
            )

            consentModeDialogFourthExpandTitle.text = requireContext().getString(
                string.consent_mode_more
            )
            consentModeDialogFourthDesc.isVisible = false
            onMoreClick(
                consentModeDialogFourthExpandTitle,
                consentModeDialogFourthDesc
            )
        }
    }

    // Toggles the title between "more" and "read less" and shows or hides the description
    private fun onMoreClick(
        textView: TextView,
        descTextView: TextView
    ) {
        textView.setOnClickListenerThrottled {
            val moreString = requireContext().getString(string.consent_mode_more)
            // Any title text other than the "more" string, including "read less", switches back to
            // "more". The title and the description are toggled separately, so they stay matched
            // only because they start out collapsed together.
            textView.text = if (textView.text == moreString) {
                requireContext().getString(string.consent_mode_read_less)
            } else {
                requireContext().getString(string.consent_mode_more)
            }

            if (descTextView.visibility == View.VISIBLE) {
                // GONE rather than INVISIBLE, so the collapsed description takes up no space.
                descTextView.visibility = View.GONE
            } else {
                descTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun setOnAcceptAllButtonClickListener() {
        binding.consentModeDialogConfirmButton.setOnClickListenerThrottled {
            viewModel.acceptAll()
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setOnSaveButtonClickListener() {
        binding.consentModeDialogConfirmButton.setOnClickListenerThrottled {
            // Each switch's current position is written, whether or not the user changed it.
            viewModel.saveMeasuringAdvertisingEffectiveness(
                binding.consentModeDialogFirstSwitch.isChecked
            )
            viewModel.saveEnhancedConversion(
                binding.consentModeDialogSecondSwitch.isChecked
            )
            viewModel.savePersonalizedAds(
                binding.consentModeDialogThirdSwitch.isChecked
            )
            viewModel.saveAnalytics(
                binding.consentModeDialogFourthSwitch.isChecked
            )
            // Recorded after the four values are saved.
            viewModel.saveWhetherAskedConsentMode()

            dismissAllowingStateLoss()
        }
    }

    private fun setOnAdjustPreferencesButtonClickListener() {
        binding.consentModeDialogNegativeButton.setOnClickListenerThrottled {
            // The screen is switched in place by rebinding the views; no new fragment is created.
            setPreferencesScreen()
        }
    }

    private fun setOnBackButtonClickListener() {
        binding.consentModeDialogNegativeButton.setOnClickListenerThrottled {
            setStartScreen()
        }
    }

    companion object {

        private const val CONSENT_MODE_DIALOG_TAG = "CONSENT_MODE_DIALOG_TAG"

        /**
         * Set as not cancelable, so the Back key or a tap outside does not close it. The dialog
         * closes through Accept all or Save.
         */
        fun newInstance() = ConsentModeDialogFragment().apply {
            isCancelable = false
        }

        /**
         * Returns null when nothing is registered under the tag, or when the fragment under the
         * tag is of another type, through the safe cast.
         */
        fun getDialog(parentFragmentManager: FragmentManager) =
            parentFragmentManager.findFragmentByTag(
                CONSENT_MODE_DIALOG_TAG
            ) as? ConsentModeDialogFragment
    }
}
