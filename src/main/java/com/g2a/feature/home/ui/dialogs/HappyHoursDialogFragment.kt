/*
 * Shows a happy-hours deal, passed in through the fragment arguments, as a translucent dialog with
 * a countdown, a reminder toggle button and a background image. onViewCreated reads the deal and
 * builds every view section from it. onResume hands the shared BehaviorSubject to the view model's
 * createTimer, and onPause calls clearSubscription before pausing, so ticks reach the timer view
 * only while the dialog is resumed. Reminder clicks publish a fragment result carrying the deal,
 * and the host reports the new state back through updateHappyHoursReminder, which rebuilds the
 * button. A banner click, a close click or the countdown reaching its end dismisses the dialog.
 */
package com.g2a.feature.home.ui.dialogs

import com.g2a.commons.helpers.IUrlOpenerProvider
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.home.HomeHappyHours
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.home.R
import com.g2a.feature.home.databinding.DialogFragmentHappyHoursBinding
import com.g2a.feature.home.view_model.HappyHoursViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * The superclass receives the generated binding's inflate function, which supplies the `binding`
 * used by every setup method.
 */
@AndroidEntryPoint
class HappyHoursDialogFragment : Hilt_HappyHoursDialogFragment<DialogFragmentHappyHoursBinding>(
    DialogFragmentHappyHoursBinding::inflate,
) {
    private val happyHoursViewModel: HappyHoursViewModel by viewModels()

    private var happyHoursDeal: HomeHappyHours.HappyHoursDeal? = null

    private var notifyMeTextColors: ColorStateList? = null

    /**
     * Seeded with 0, a BehaviorSubject replays its latest value to each new subscriber, so the
     * timer view gets a value as soon as it attaches, even before the view model emits.
     */
    private val subject: BehaviorSubject<Long> by lazy { BehaviorSubject.create(0L) }
    /**
     * Ticks are moved to the main thread because the timer view consuming them updates UI widgets.
     */
    private val timerObservable: Observable<Long> by lazy { subject.observeOn(AndroidSchedulers.mainThread()) }

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onPause() {
        happyHoursViewModel.clearSubscription()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        happyHoursViewModel.sendSearchlightScreenEvent()
        happyHoursViewModel.sendFirebaseScreenViewEvent()
        happyHoursViewModel.createTimer(subject)
    }

    override fun onStart() {
        super.onStart()
        happyHoursViewModel.setScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores the deal under this same key, and a dialog created without it fails
        // here instead of showing empty.
        happyHoursDeal = arguments?.getParcelable<HomeHappyHours.HappyHoursDeal>(
            "HAPPY_HOURS_EXTRA_DETAILS",
        ) ?: throw IllegalArgumentException("missing arguments")

        setupTimer()
        setupNotifyButton()
        setupBackgroundImage()

        setOnCloseClickListener()
        setOnBannerClickListener()
    }

    private fun setupTimer() {
        with(binding.dialogFragmentHappyHoursContainer) {
            // The value bound as the timer's end date is the deal's startDate, so the countdown
            // runs until the deal begins.
            val endDate = happyHoursDeal?.startDate
            if (endDate != null) {
                this.homeHappyHoursNotStartedItemTimerView.hideHorizontalLines()
                // The second argument is true when the start is less than a day away, for example
                // now + 86,400,000 ms exceeds the start time.
                this.homeHappyHoursNotStartedItemTimerView.bindEndDate(
                    endDate,
                    (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) > endDate.time,
                    true,
                )
                this.homeHappyHoursNotStartedItemTimerView.onTimerAttach(timerObservable)
                // dismissAllowingStateLoss lets the dismissal go through even if it fires after
                // the fragment's state has been saved.
                this.homeHappyHoursNotStartedItemTimerView.setTimerEndListener {
                    this.homeHappyHoursNotStartedItemTimerView.setZeroValueAndDisableTimer()
                    this@HappyHoursDialogFragment.dismissAllowingStateLoss()
                }
                this.homeHappyHoursNotStartedItemTimerView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupNotifyButton() {
        with(binding.dialogFragmentHappyHoursContainer) {
            if (happyHoursDeal?.isReminderSet == true) {
                homeHappyHoursNotStartedNotifyMyButtonText.text =
                    root.context.getString(R.string.home_happy_hours_notified)
                // The original colors are captured only on the first switch to the green state, so
                // a later switch back to "notify me" restores them. Without the null check, a
                // repeat call would capture green.
                if (notifyMeTextColors == null) {
                    notifyMeTextColors = homeHappyHoursNotStartedNotifyMyButtonText.textColors
                }
                homeHappyHoursNotStartedNotifyMyButtonText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.green_500,
                        null,
                    ),
                )
                // The listener is replaced on each call, so the request key a click sends always
                // matches the current reminder state.
                homeHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListenerThrottled {
                    happyHoursDeal?.let {
                        setFragmentResult(
                            "HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_REQUEST_KEY",
                            bundleOf(
                                "HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY" to it,
                            ),
                        )
                    }
                }
                homeHappyHoursNotStartedNotifyMyButtonImageView.visibility = View.VISIBLE
            } else {
                homeHappyHoursNotStartedNotifyMyButtonText.text =
                    root.context.getString(R.string.home_happy_hours_notify_me)
                // Colors are null if the reminder was never shown as set, and the text then keeps
                // its layout colors.
                notifyMeTextColors?.let { homeHappyHoursNotStartedNotifyMyButtonText.setTextColor(it) }
                homeHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListenerThrottled {
                    happyHoursDeal?.let {
                        setFragmentResult(
                            "HAPPY_HOURS_NOTIFY_ME_CLICKED_REQUEST_KEY",
                            bundleOf(
                                "HAPPY_HOURS_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY" to it,
                            ),
                        )
                    }
                }
                homeHappyHoursNotStartedNotifyMyButtonImageView.visibility = View.GONE
            }
        }
    }

    private fun setupBackgroundImage() {
        with(binding.dialogFragmentHappyHoursContainer) {
            this.homeHappyHoursNotStartedItemBackgroundImage.loadImage(
                context = root.context,
                url = happyHoursDeal?.layout?.backgroundImage,
                placeHolder = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.happy_hours_placeholder_background,
                ),
                centerCrop = true,
                hideLoadPlaceholder = false
            )
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentHappyHoursCloseIconImageView.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun setOnBannerClickListener() {
        binding.dialogFragmentHappyHoursCardView.setOnClickListener { onBannerClick() }
    }

    /**
     * Opens the home deep link for the "happyHours" component through urlOpener, then closes the
     * dialog.
     */
    private fun onBannerClick() {
        safeNavigateToDeeplink(
            DeepLinkHelper.createHomeDeepLink(
                componentType = "happyHours",
            ),
            urlOpener,
            requireActivity(),
        )
        dismissAllowingStateLoss()
    }

    /**
     * Changes the flag on the deal object held here, then redraws the button text, color, icon and
     * click key for the new state.
     */
    fun updateHappyHoursReminder(isReminderSet: Boolean) {
        happyHoursDeal?.isReminderSet = isReminderSet
        setupNotifyButton()
    }

    companion object {
        /**
         * Puts the deal under the key that onViewCreated requires.
         */
        fun newInstance(happyHoursDeal: HomeHappyHours.HappyHoursDeal): HappyHoursDialogFragment {
            return HappyHoursDialogFragment().apply {
                arguments = androidx.core.os.bundleOf(
                    "HAPPY_HOURS_EXTRA_DETAILS" to happyHoursDeal,
                )
            }
        }

        /**
         * Returns null when no fragment carries the "HAPPY_HOURS_DIALOG" tag or when the tagged
         * fragment is of another type.
         */
        fun getDialog(parentFragmentManager: FragmentManager) =
            parentFragmentManager.findFragmentByTag("HAPPY_HOURS_DIALOG") as? HappyHoursDialogFragment
    }

    @Inject
    lateinit var commonConstants: CommonConstants

    /**
     * Hilt sets this field, and onBannerClick passes it to safeNavigateToDeeplink.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider
}
