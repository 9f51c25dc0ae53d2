/*
 * Shows one happy-hours deal in a translucent dialog with a countdown to its start, a background
 * image, a notify-me button, a close icon and a clickable card. newInstance puts the deal in the
 * arguments, and onViewCreated reads it back before wiring each view from it. The countdown
 * listens to a Long BehaviorSubject that is handed to the view model's createTimer in onResume;
 * clearSubscription is called on it in onPause. Notify clicks only post a fragment result carrying
 * the deal, and the host calls updateHappyHoursReminder to redraw the button.
 */
package com.g2a.feature.horizon.ui.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.DialogFragmentHappyHoursBinding
import com.g2a.feature.horizon.view_model.HappyHoursViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

@AndroidEntryPoint
class HappyHoursDialogFragment : Hilt_HappyHoursDialogFragment<DialogFragmentHappyHoursBinding>(
    DialogFragmentHappyHoursBinding::inflate
) {

    companion object {
        /**
         * Returns null when no fragment carries this tag or when it is another type, so the lookup
         * only works if the dialog was shown under this tag.
         */
        fun getDialog(parentFragmentManager: FragmentManager): HappyHoursDialogFragment? =
            parentFragmentManager.findFragmentByTag("HAPPY_HOURS_DIALOG") as? HappyHoursDialogFragment

        fun newInstance(happyHoursDeal: HorizonHappyHours.HappyHoursDeal): HappyHoursDialogFragment {
            return HappyHoursDialogFragment().apply {
                // The key must match the one read in onViewCreated, which throws when the deal is
                // absent.
                arguments = bundleOf(
                    "HAPPY_HOURS_EXTRA_DETAILS" to happyHoursDeal
                )
            }
        }
    }

    /**
     * Null until onViewCreated. updateHappyHoursReminder changes its flag in place, so later
     * clicks send the updated deal.
     */
    private var happyHoursDeal: HorizonHappyHours.HappyHoursDeal? = null

    /**
     * Captured on the first setupNotifyButton call, so the original colors can be restored after
     * the green "notified" color was applied.
     */
    private var notifyButtonDefaultTextColor: ColorStateList? = null

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private val happyHoursViewModel: HappyHoursViewModel by viewModels()
    /**
     * Seeded with 0, so the timer view gets a value as soon as it subscribes, before the view
     * model emits anything.
     */
    private val subject: BehaviorSubject<Long> by lazy {
        BehaviorSubject.create(0L)
    }
    /**
     * Moves emissions to the main thread so the timer view is updated there, whatever thread the
     * subject is fed from.
     */
    private val timerObservable: Observable<Long> by lazy {
        subject.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTheme(): Int = R.style.TranslucentDialog

    /**
     * Pairs with createTimer in onResume, so each resume starts from a cleared subscription.
     */
    override fun onPause() {
        happyHoursViewModel.clearSubscription()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        happyHoursViewModel.run {
            sendSearchlightScreenEvent()
            sendFirebaseScreenViewEvent()
            createTimer(this@HappyHoursDialogFragment.subject)
        }
    }

    override fun onStart() {
        super.onStart()
        happyHoursViewModel.setScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing deal crashes here rather than leaving the dialog without data.
        happyHoursDeal = (
            arguments?.getParcelable<HorizonHappyHours.HappyHoursDeal>("HAPPY_HOURS_EXTRA_DETAILS")
                ?: throw IllegalArgumentException("missing arguments")
            )
        // These run after the deal is set because each one reads happyHoursDeal.
        setupTimer()
        setupNotifyButton()
        setupBackgroundImage()
        setOnCloseClickListener()
        setOnBannerClickListener()
    }

    /**
     * Meant for the host after it handles a notify fragment result. It rebuilds the button's text,
     * color, icon and click target from the new flag.
     */
    fun updateHappyHoursReminder(isReminderSet: Boolean) {
        happyHoursDeal?.isReminderSet = isReminderSet
        setupNotifyButton()
    }

    private fun setOnBannerClickListener() {
        binding.dialogFragmentHappyHoursCardView.setOnClickListener {
            val deeplink = DeepLinkHelper.createHomeDeepLink(
                null,
                "happyHours"
            )
            safeNavigateToDeeplink(deeplink, urlOpener, requireActivity())
            // dismissAllowingStateLoss does not throw if the state is already saved.
            this.dismissAllowingStateLoss()
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentHappyHoursCloseIconImageView.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    private fun setupBackgroundImage() {
        binding.dialogFragmentHappyHoursContainer.run {
            horizonHappyHoursNotStartedItemBackgroundImage
                .loadImage(
                    root.context,
                    happyHoursDeal?.layout?.backgroundImage,
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.happy_hours_placeholder_background
                    ),
                    true
                )
        }
    }

    private fun setupNotifyButton() {
        binding.dialogFragmentHappyHoursContainer.run {
            // The Elvis operator keeps the first captured colors. Without it, a call made while
            // green was showing would store green as the default.
            notifyButtonDefaultTextColor =
                notifyButtonDefaultTextColor ?: horizonHappyHoursNotStartedNotifyMyButtonText.textColors
            if (happyHoursDeal?.isReminderSet == true) {
                horizonHappyHoursNotStartedNotifyMyButtonText.text =
                    root.context.getString(R.string.home_happy_hours_notified)
                horizonHappyHoursNotStartedNotifyMyButtonText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.green_500, null)
                )
                horizonHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListenerThrottled {
                    happyHoursDeal?.let {
                        // The two branches post under different request keys, so the host tells a
                        // set from an unset reminder by the key alone. The payload is the deal in
                        // both cases.
                        setFragmentResult(
                            "HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_REQUEST_KEY",
                            com.g2a.commons.utils.bundleOf("HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY" to it)
                        )
                    }
                }
                horizonHappyHoursNotStartedNotifyMyButtonImageView.visibility = View.VISIBLE
            } else {
                horizonHappyHoursNotStartedNotifyMyButtonText.text =
                    root.context.getString(R.string.home_happy_hours_notify_me)
                // Restores the colors saved on the first call, undoing the green of the "notified"
                // branch.
                notifyButtonDefaultTextColor?.let {
                    horizonHappyHoursNotStartedNotifyMyButtonText.setTextColor(it)
                }
                horizonHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListenerThrottled {
                    happyHoursDeal?.let {
                        setFragmentResult(
                            "HAPPY_HOURS_NOTIFY_ME_CLICKED_REQUEST_KEY",
                            com.g2a.commons.utils.bundleOf("HAPPY_HOURS_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY" to it)
                        )
                    }
                }
                horizonHappyHoursNotStartedNotifyMyButtonImageView.visibility = View.GONE
            }
        }
    }

    private fun setupTimer() {
        // If there is no deal or no start date, the timer is never bound and is not made visible.
        happyHoursDeal?.let { dealDetails ->
            val zoneDateTime = dealDetails.startDate ?: return
            // DAY_IN_MILLIS is 24 h, so this is true when the start is under a day away or already
            // past. For example, a start 10 h from now gives now + 24 h > start, which is true.
            val isMoreThanDay =
                (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS).compareTo(
                    zoneDateTime.time
                ) > 0
            binding.dialogFragmentHappyHoursContainer.horizonHappyHoursNotStartedItemTimerView.run {
                hideHorizontalLines()
                bindEndDate(
                    zoneDateTime,
                    isMoreThanDay,
                    true
                )
                onTimerAttach(timerObservable)
                // When the countdown ends, the display is zeroed and the dialog closes itself.
                setTimerEndListener {
                    setZeroValueAndDisableTimer()
                    this@HappyHoursDialogFragment.dismissAllowingStateLoss()
                }
                visibility = View.VISIBLE
            }
        }
    }
}
