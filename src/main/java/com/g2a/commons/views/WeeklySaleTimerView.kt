/*
 * A countdown view that shows the time left until an end date in day, hour, minute and second
 * blocks, redrawn on each tick of an external Observable. bindEndDate sets block visibility and
 * sizing, builds the TimerRenderer that writes the digits, and stores the end time. Call it before
 * ticks arrive, because updateTimer uses the lateinit renderer. onTimerAttach subscribes so that
 * each emission runs updateTimer, and onTimerDetach unsubscribes. setZeroValueAndDisableTimer
 * stops the ticks and shows grey-tinted zero blocks.
 */
package com.g2a.commons.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.g2a.commons.R
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.databinding.TimerViewBinding
import com.g2a.commons.utils.TimerRenderer
import java.util.Date
import rx.Observable
import rx.Subscription
import timber.log.Timber

class WeeklySaleTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * The timer layout is inflated and attached to this view when it is constructed, so every
     * block view exists before any setter runs.
     */
    private val binding = TimerViewBinding.inflate(LayoutInflater.from(context), this, true)

    interface WeeklySaleEndListener {
        fun onTimeEnded()
    }

    /**
     * The end moment in epoch milliseconds. Null means no end date, and the view then renders the
     * ended state.
     */
    private var endDateTime: Long? = null
    private var timerListener: WeeklySaleEndListener? = null
    private var subscription: Subscription? = null
    /**
     * Set only by setTimerBlocks. Any tick before bindEndDate reaches this uninitialized property
     * and throws.
     */
    lateinit var _timerRenderer: TimerRenderer

    fun setTimerEndListener(listener: WeeklySaleEndListener?) {
        this.timerListener = listener
    }

    /**
     * Wraps the lambda in the interface and replaces any listener set earlier.
     */
    fun setTimerEndListener(listener: () -> Unit) {
        this.setTimerEndListener(object : WeeklySaleEndListener {
            override fun onTimeEnded() {
                listener.invoke()
            }
        })
    }

    private fun setTimerBlocks(
        withoutDays: Boolean,
        hideTimerLabels: Boolean,
        timerBlockWidthInPixel: Int?,
        timerBlockHeightInPixel: Int?,
        timerBlockDividerWidthInPixel: Int?,
        timerBlockTextSize: Float?
    ) {
        // The renderer is rebuilt on every bind. When withoutDays is set it gets null in place of
        // the day block.
        _timerRenderer = TimerRenderer(
            binding.weeklySaleTimerViewSecondsText,
            binding.weeklySaleTimerViewMinutesText,
            binding.weeklySaleTimerViewHoursText,
            if (withoutDays) null else binding.weeklySaleTimerViewDaysText,
        )
        // Clearing the tints undoes the grey tint from setZeroValueAndDisableTimer, so a view that
        // is bound again gets its normal block background back.
        binding.weeklySaleTimerViewDaysText.backgroundTintList = null
        binding.weeklySaleTimerViewHoursText.backgroundTintList = null
        binding.weeklySaleTimerViewMinutesText.backgroundTintList = null
        binding.weeklySaleTimerViewSecondsText.backgroundTintList = null
        binding.weeklySaleTimerViewDaysText.isVisible = withoutDays.not()
        // The day label shows only when labels are enabled and days are shown.
        binding.weeklySaleTimerViewDayLabelText.isVisible = hideTimerLabels.not() && withoutDays.not()
        binding.weeklySaleTimerViewDayDividerImageView.isVisible = withoutDays.not()
        binding.weeklySaleTimerViewHoursLabelText.isVisible = hideTimerLabels.not()
        binding.weeklySaleTimerViewMinutesLabelText.isVisible = hideTimerLabels.not()
        binding.weeklySaleTimerViewSecondsLabelText.isVisible = hideTimerLabels.not()
        // Sizes apply only when all four values are given. If any is null, every block keeps its
        // current layout params and text size.
        if (
            timerBlockWidthInPixel != null
            && timerBlockHeightInPixel != null
            && timerBlockTextSize != null
            && timerBlockDividerWidthInPixel != null
        ) {
            binding.weeklySaleTimerViewDaysText.layoutParams.width = timerBlockWidthInPixel
            binding.weeklySaleTimerViewDaysText.layoutParams.height = timerBlockHeightInPixel
            binding.weeklySaleTimerViewDayDividerImageView.layoutParams.width = timerBlockDividerWidthInPixel
            // The text size is set through TextView.setTextSize(float), so the value is in sp.
            binding.weeklySaleTimerViewDaysText.textSize = timerBlockTextSize
            binding.weeklySaleTimerViewHoursText.layoutParams.width = timerBlockWidthInPixel
            binding.weeklySaleTimerViewHoursText.layoutParams.height = timerBlockHeightInPixel
            binding.weeklySaleTimerViewHoursDividerImageView.layoutParams.width = timerBlockDividerWidthInPixel
            binding.weeklySaleTimerViewHoursText.textSize = timerBlockTextSize
            binding.weeklySaleTimerViewMinutesText.layoutParams.width = timerBlockWidthInPixel
            binding.weeklySaleTimerViewMinutesText.layoutParams.height = timerBlockHeightInPixel
            binding.weeklySaleTimerViewMinutesDividerImageView.layoutParams.width = timerBlockDividerWidthInPixel
            binding.weeklySaleTimerViewMinutesText.textSize = timerBlockTextSize
            // The seconds block is last and has no divider to resize.
            binding.weeklySaleTimerViewSecondsText.layoutParams.width = timerBlockWidthInPixel
            binding.weeklySaleTimerViewSecondsText.layoutParams.height = timerBlockHeightInPixel
            binding.weeklySaleTimerViewSecondsText.textSize = timerBlockTextSize
        }
    }

    private fun updateTimer() {
        if (endDateTime != null) {
            val currentTime = System.currentTimeMillis()
            // The time left comes from the wall clock on every tick instead of a tick count, so
            // late or skipped ticks cause no drift.
            val remainingTime = endDateTime!! - currentTime

            // The listener fires on every tick after the end while the subscription is active, not
            // just once.
            if (remainingTime <= 0) {
                timerListener?.onTimeEnded()
                _timerRenderer.renderTimeEnd()
                return
            }

            // Integer division truncates. For example, 90,061,500 ms gives 90,061 s, and 90,061 /
            // 86,400 gives 1 day, so the else branch runs and the view stays visible.
            val remTimeSeconds = remainingTime / 1000
            val remTimeDays = remTimeSeconds / (24 * 60 * 60)
            // More than 100 days left hides the whole timer, but the digits are still rendered
            // below.
            if (remTimeDays > 100) {
                binding.root.visibility = GONE
            } else if (remTimeDays < 1) {
                // don't show day view
                binding.root.visibility = VISIBLE
                binding.weeklySaleTimerViewDaysText.visibility = GONE
                binding.weeklySaleTimerViewDayDividerImageView.visibility = GONE
                binding.weeklySaleTimerViewDayLabelText.visibility = GONE
            } else {
                //show default day view
                binding.root.visibility = VISIBLE
            }
            // The renderer gets the total seconds left and splits them into blocks itself.
            _timerRenderer.renderSecondsLeft(remTimeSeconds)
        } else {
            _timerRenderer.renderTimeEnd()
        }
    }

    fun bindEndDate(
        endDate: Date?,
        isWithoutDays: Boolean = false,
        hideDescription: Boolean = false,
        width: Int? = null,
        height: Int? = null,
        dividerWidth: Int? = null,
        textSize: Float? = null
    ) {
        setTimerBlocks(
            isWithoutDays,
            hideDescription,
            width,
            height,
            dividerWidth,
            textSize
        )
        // Date.time is epoch milliseconds, which matches System.currentTimeMillis in updateTimer.
        endDateTime = endDate?.time
    }

    fun hideHorizontalLines() {
        binding.weeklySaleTimerViewStartLineView.isGone = true
        binding.weeklySaleTimerViewEndLineView.isGone = true
    }

    /**
     * The emitted value is ignored, since only the tick timing matters. Stream errors are logged
     * and not rethrown.
     */
    override fun onTimerAttach(timer: Observable<Long>) {
        subscription = timer.subscribe({
            updateTimer()
        }, { Timber.e(it) })
    }

    override fun onTimerDetach() {
        subscription?.unsubscribe()
    }

    @SuppressLint("SetTextI18n")
    fun setZeroValueAndDisableTimer() {
        // disable timer before showing zero values
        onTimerDetach()
        // This tint stays until the next bindEndDate clears it in setTimerBlocks.
        val color =
            ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.black_10))
        binding.weeklySaleTimerViewDaysText.backgroundTintList = color
        binding.weeklySaleTimerViewHoursText.backgroundTintList = color
        binding.weeklySaleTimerViewMinutesText.backgroundTintList = color
        binding.weeklySaleTimerViewSecondsText.backgroundTintList = color
        // The zeros are written directly, bypassing the renderer, and block visibility is left as
        // it was.
        binding.weeklySaleTimerViewDaysText.text = "00"
        binding.weeklySaleTimerViewHoursText.text = "00"
        binding.weeklySaleTimerViewMinutesText.text = "00"
        binding.weeklySaleTimerViewSecondsText.text = "00"
    }

}
