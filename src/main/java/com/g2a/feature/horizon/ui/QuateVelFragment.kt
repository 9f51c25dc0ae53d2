/*
 * Shows a box image that bobs up and down until tapped, then shakes it with short vibrations and
 * asks the view model for a discount. A tap by a signed-out user opens the login view instead, and
 * any later isUserLoggedIn emission requests the discount directly. A discount arriving through
 * LiveData opens a details dialog. When that dialog reports its dismissal through the fragment
 * result API, this fragment dismisses itself and posts an empty refresh result. The bobbing and
 * shaking animations share one animator field, so startUpDownAnimation must run before onResume or
 * onPause touch it.
 */
package com.g2a.feature.horizon.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.bundleOf
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.FragmentQuateVelBinding
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment
import com.g2a.feature.horizon.view_model.QuateVelViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Argument key read back in onCreate; a missing or null value falls back to a built-in terms
 * address.
 */
private const val TERMS_KEY = "TERMS_KEY"
/**
 * Passed to openLoginView as the request code for the login screen.
 */
private const val ACTIVITY_REQUEST_CODE = 1
/**
 * A result under this key closes this fragment as well; see
 * setQuateVelDiscountDetailsDialogFragmentListener.
 */
private const val BONUS_BOX_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY = "BONUS_BOX_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY"
/**
 * dismiss posts an empty result under this key on every close.
 */
private const val BONUS_BOX_REFRESH_LAYOUT_REQUEST_KEY = "BONUS_BOX_REFRESH_LAYOUT_REQUEST_KEY"
/**
 * Tag for the details dialog shown in showDiscountDetailsDialogFragment.
 */
private const val FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG = "FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG"

@AndroidEntryPoint
class QuateVelFragment : Hilt_QuateVelFragment<FragmentQuateVelBinding>(FragmentQuateVelBinding::inflate) {

    private val viewModel by viewModels<QuateVelViewModel>()

    private var termsUrl: String? = null

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private lateinit var vibrator: Vibrator

    /**
     * Holds whichever animation is current: the endless bob, later replaced by the shake. It is
     * lateinit and is set in onViewCreated, which the fragment lifecycle runs before onResume and
     * onPause.
     */
    private lateinit var animator: ObjectAnimator

    companion object {

        fun newInstance(termsUrl: String?): QuateVelFragment {
            val fragment = QuateVelFragment()
            fragment.arguments = bundleOf(TERMS_KEY to termsUrl)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView)
        // Falls back to a fixed terms address when no URL was passed, including when newInstance
        // got null.
        termsUrl = arguments?.getString(TERMS_KEY) ?: "https://www.store.example/pl/terms-and-conditions-app-sale"
        setIsFullscreen(true)
    }

    override fun onPause() {
        super.onPause()
        // Stops the current animation while the screen is paused; onResume restarts only the bob.
        animator.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the bobbing stopped in onPause while the box is still closed.
        if (binding.fragmentQuateVelTapToOpen.isVisible && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setQuateVelDiscountDetailsDialogFragmentListener()
        startUpDownAnimation()
        setOnClickListeners()
        setObservers()

        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenNameEvent()

        // From API 31 the vibrator comes from VibratorManager; older versions use the deprecated
        // VIBRATOR_SERVICE.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismissal, whether from the close button or from the details dialog chain,
        // so listeners on the refresh key learn that the screen closed.
        setFragmentResult(BONUS_BOX_REFRESH_LAYOUT_REQUEST_KEY, bundleOf())
    }

    private fun startUpDownAnimation() {
        // Moves the image between -50 and 50 pixels vertically, 400 ms each way, reversing until
        // it is cancelled.
        animator = ObjectAnimator.ofFloat(binding.fragmentQuateVelMainImage, "translationY", -50f, 50f).apply {
            duration = 400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateInterpolator()
            start()
        }
    }

    private fun startEndAnimation(onEndAction: () -> Unit) {
        // Signed-out users get no shake: the login view opens and the box stays closed.
        if (viewModel.isLoggedIn())
            shakeAnimation(onEndAction)
        else {
            onUserUnauthorized()
        }
    }

    private fun shakeAnimation(onEndAction: () -> Unit) {
        // Listeners are removed before the cancel, so a shake cut short by a second tap never runs
        // its end action.
        animator.removeAllListeners()
        animator.cancel()
        animator =
            ObjectAnimator.ofFloat(binding.fragmentQuateVelMainImage, "translationX", -50f, 50f).apply {
                this.duration = 200
                // Five repeats in reverse mode give six 200 ms passes, about 1.2 s in all.
                // onAnimationRepeat fires five times, so the device vibrates five times before
                // onAnimationEnd opens the box.
                repeatCount = 5
                repeatMode = ValueAnimator.REVERSE
                interpolator = AccelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onEndAction()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        vibrate()
                    }
                })
                start()
            }
    }

    private fun onUserUnauthorized() {
        viewModel.openLoginView(this, ACTIVITY_REQUEST_CODE)
    }

    private fun onEndAnimationAction() {
        binding.fragmentQuateVelMainImage.setImageResource(R.drawable.ic_bonus_box_opened)
        // Once the label is hidden, onResume no longer restarts the bob for the opened box.
        binding.fragmentQuateVelTapToOpen.isVisible = false
        binding.fragmentQuateVelMainImage.setOnClickListener {
            // ignoring click, else animation starts once again
        }
        viewModel.getQuateVelDiscount(provideDiscountCategories(), requireContext())
    }

    private fun provideDiscountCategories(): String {
        val codeInfoCategories = requireContext().getString(R.string.fortune_wheel_your_discount_code_info_category)
        return codeInfoCategories
    }

    private fun vibrate() {
        // One 100 ms pulse at amplitude 1, the lowest non-zero level VibrationEffect accepts.
        vibrator.vibrate(VibrationEffect.createOneShot(100, 1))
    }

    private fun setObservers() {
        viewModel.run {
            quateVelDiscount.observe(viewLifecycleOwner) {
                // Each emission tries to show the dialog; showDiscountDetailsDialogFragment
                // ignores incomplete data.
                showDiscountDetailsDialogFragment(it.code, it.discount?.value, it.discount?.unit)
            }
            isError.observe(viewLifecycleOwner) { binding.errorViewTryAgainButton.isVisible = it }
            isLoading.observe(viewLifecycleOwner) { binding.fragmentQuateVelProgress.isVisible = it }
            // Any emitted value, true or false, triggers the discount request. LiveData also
            // replays the current value when the observer registers.
            isUserLoggedIn.observe(viewLifecycleOwner) {
                viewModel.getQuateVelDiscount(provideDiscountCategories(), requireContext())
            }
        }
    }

    private fun setQuateVelDiscountDetailsDialogFragmentListener() {
        // When the details dialog reports its dismissal, this fragment closes too, and dismiss
        // then posts the refresh result.
        setFragmentResultListener(BONUS_BOX_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY) { _, _: Bundle ->
            dismiss()
        }
    }

    private fun showDiscountDetailsDialogFragment(
        discountCode: String?,
        discountValue: String?,
        discountUnit: String?
    ) {
        // All three fields are required; if any is missing, nothing is shown and no error is
        // raised.
        if (discountCode == null || discountValue == null || discountUnit == null)
            return
        try {
            // Nothing new is shown while a details dialog already exists, so repeated emissions
            // don't stack dialogs. The text joins value and unit with no space, so "10" and "%"
            // give "10%".
            if (FortuneWheelDiscountDetailsDialogFragment.getDialog(fragmentManager) == null) {
                FortuneWheelDiscountDetailsDialogFragment
                    .newInstance(discountCode, "$discountValue$discountUnit", null, false)
                    .show(parentFragmentManager, FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG)
            }
        } catch (e: Exception) {
            // Failures are recorded in Crashlytics and logged with Timber instead of crashing the
            // screen.
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e("Error showing FortuneWheelDiscountDetailsDialogFragment in QuateVelFragment: ${e.message}")
        }
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.fragmentQuateVelMainImage.setOnClickListener {
            // Tapping the image or the label starts the same flow.
            startEndAnimation { onEndAnimationAction() }
        }
        binding.fragmentQuateVelTapToOpen.setOnClickListener {
            startEndAnimation { onEndAnimationAction() }
        }
        binding.fragmentQuateVelTermsAndCondition.setOnClickListener {
            urlOpener.openUrlInChromeCustomTab(termsUrl, requireActivity())
        }
    }
}
