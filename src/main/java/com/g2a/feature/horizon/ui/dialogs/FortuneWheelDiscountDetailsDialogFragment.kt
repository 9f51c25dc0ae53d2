/*
 * Shows a won discount as a dialog that the user cannot cancel. newInstance packs the code, value,
 * remaining time and entry flag into arguments, and onViewCreated reads them back. When opened
 * from the fortune wheel, a countdown to the next spin is shown: a one-second interval feeds a
 * BehaviorSubject, which delivers ticks to the timer view on the main thread. Closing posts
 * fragment results and dismisses the dialog. The timer ending does the same but posts only the
 * fortune wheel key. onDestroyView stops the interval.
 */
package com.g2a.feature.horizon.ui.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.DescriptionUtils
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.DialogFragmentFortuneWheelDiscountDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

@AndroidEntryPoint
class FortuneWheelDiscountDetailsDialogFragment :
    Hilt_FortuneWheelDiscountDetailsDialogFragment<DialogFragmentFortuneWheelDiscountDetailsBinding>(
        DialogFragmentFortuneWheelDiscountDetailsBinding::inflate
    ) {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Seeded with 0, so a subscriber gets a value at once instead of waiting for the first
     * interval tick.
     */
    private val subject: BehaviorSubject<Long> by lazy {
        BehaviorSubject.create(0L)
    }

    /**
     * The interval emits on a background scheduler, so ticks are moved to the main thread before
     * they reach the view.
     */
    private val timerObservable: Observable<Long> by lazy {
        subject.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stays null when the dialog is not opened from the fortune wheel, and setUpTimerText then
     * does nothing.
     */
    private var nextSpinAvailableDate: Date? = null

    /**
     * Kept so that a repeated setup or the destroyed view can stop the running interval.
     */
    private var tickSubscription: Subscription? = null

    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel off, only the close icon or the timer end can dismiss the dialog.
        isCancelable = false

        // A missing code or value throws and fails view creation.
        val discountCode =
            arguments?.getString(EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_CODE) ?: throw IllegalArgumentException("missing arguments")
        val discountValue =
            arguments?.getString(EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_VALUE) ?: throw IllegalArgumentException("missing arguments")
        // This throws only when the arguments bundle is null; a missing key reads as false.
        val isFortuneWheelEntryPoint = arguments?.getBoolean(IS_FROM_FORTUNE_WHEEL_KEY) ?: throw IllegalArgumentException("missing arguments")

        if (isFortuneWheelEntryPoint) {
            // A missing or null value reads as 0. For example, 90 gives a date 90,000 ms after
            // now.
            val remainingTTlValue =
                arguments?.getInt(EXTRA_FORTUNE_WHEEL_REMAINING_TTL_VALUE) ?: throw IllegalArgumentException("missing arguments")
            nextSpinAvailableDate =
                Date(Calendar.getInstance().time.time + (remainingTTlValue * 1000))
        }

        binding.apply {
            // The next-spin section is hidden for other entry points; the timer view is made
            // visible separately inside setUpTimerText.
            dialogFragmentFortuneWheelDiscountNextSection.visibility =
                if (isFortuneWheelEntryPoint) View.VISIBLE else View.GONE
            setUpTimerText()
            setDiscountCode(discountCode)
            setDiscountValue(discountValue)
            setDiscountInfo()
            setOnCloseClickListener()
        }

    }

    override fun onDestroyView() {
        // Unsubscribing before the view is gone stops ticks from being pushed into the subject for
        // a destroyed binding.
        tickSubscription?.unsubscribe()
        tickSubscription = null
        super.onDestroyView()
    }

    private fun setDiscountCode(discountCode: String) = with(binding) {
        dialogFragmentFortuneWheelDiscountDetailsCodeText.text = discountCode
        dialogFragmentFortuneWheelDiscountDetailsCopyImageButton.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Key", discountCode)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun setDiscountValue(discountValue: String) = with(binding) {
        dialogFragmentFortuneWheelDiscountDetailsValueText.text = discountValue
    }

    private fun setDiscountInfo() {
        // The sentence ends in a link to the fixed terms address. A tap anywhere on the text view
        // opens that same address in a custom tab.
        val discountInfo = resources.getString(
            R.string.fortune_wheel_discount_code_info
        ) + " <a href=\"https://www.store.example/terms-and-conditions\">" + resources.getString(
            R.string.fortune_wheel_discount_code_info_terms_and_conditions
        ) + "</a> "

        binding.dialogFragmentFortuneWheelDiscountDetailsInfoText.apply {
            text = DescriptionUtils.fromHtml(discountInfo)
            setOnClickListener {
                openUrl("https://www.store.example/terms-and-conditions")
            }
        }
    }

    private fun setOnCloseClickListener() = with(binding) {
        dialogFragmentFortuneWheelDiscountDetailsCloseIconImageView.setOnClickListener {
            // Both result keys are posted with empty bundles, so a listener on either one hears of
            // the close. Dismissing with state loss allowed avoids an exception after the state
            // has been saved.
            setFragmentResult("FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY", bundleOf())
            setFragmentResult("BONUS_BOX_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY", bundleOf())
            dismissAllowingStateLoss()
        }
    }

    private fun openUrl(link: String) {
        urlOpener.openUrlInChromeCustomTab(link, requireActivity())
    }

    fun setUpTimerText() {
        nextSpinAvailableDate?.let {
            val end = it.time
            // Any earlier interval is dropped first, so repeated calls do not stack tick sources.
            tickSubscription?.unsubscribe()
            tickSubscription = Observable.interval(1, TimeUnit.SECONDS).subscribe(subject)
            binding.dialogFragmentFortuneWheelDiscountDetailsTextTimerView.apply {
                bindEndDate(nextSpinAvailableDate)
                onTimerAttach(timerObservable)
                // When the timer ends, only the fortune wheel key is posted, unlike the close
                // icon.
                setTimerEndListener {
                    onTimerDetach()
                    setFragmentResult("FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY", bundleOf())
                    dismissAllowingStateLoss()
                }
                visibility = View.VISIBLE
            }
        }
    }

    // region companion
    companion object {
        private const val EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_CODE = "EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_CODE"
        private const val EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_VALUE = "EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_VALUE"
        private const val EXTRA_FORTUNE_WHEEL_REMAINING_TTL_VALUE = "EXTRA_FORTUNE_WHEEL_REMAINING_TTL_VALUE"
        private const val IS_FROM_FORTUNE_WHEEL_KEY = "IS_FROM_FORTUNE_WHEEL_KEY"

        /**
         * remainingTTl may be null, in which case the stored null reads back as 0.
         * isFromFortuneWheel defaults to true.
         */
        fun newInstance(
            discountCode: String,
            discountValue: String,
            remainingTTl: Int?,
            isFromFortuneWheel: Boolean = true
        ): FortuneWheelDiscountDetailsDialogFragment =
            FortuneWheelDiscountDetailsDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_CODE to discountCode,
                    EXTRA_FORTUNE_WHEEL_DISCOUNT_DETAILS_VALUE to discountValue,
                    EXTRA_FORTUNE_WHEEL_REMAINING_TTL_VALUE to remainingTTl,
                    IS_FROM_FORTUNE_WHEEL_KEY to isFromFortuneWheel
                )
            }

        /**
         * Returns null when the manager is null, when nothing has that tag, or when the tagged
         * fragment is another type.
         */
        fun getDialog(fragmentManager: FragmentManager?) =
            fragmentManager?.findFragmentByTag("FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG") as? FortuneWheelDiscountDetailsDialogFragment
    }
    // endregion
}
