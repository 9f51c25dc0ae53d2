/*
 * Shows a countdown to a bound end date in day, hour and minute views, recomputing it from the
 * system clock on each tick of an Observable that the caller supplies. bindEndDate stores the
 * target time, onTimerAttach subscribes to the ticks and onTimerDetach unsubscribes. Once the end
 * is reached, or if no date is bound, the end state is rendered. On each such tick after the end
 * time, the listener is notified again.
 */
package com.g2a.feature.profile.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.utils.TimerRenderer
import com.g2a.feature.profile.databinding.SubscriptionTimerViewBinding
import java.util.Date
import rx.Observable
import rx.Subscription
import timber.log.Timber

class SubscriptionTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    private val binding = SubscriptionTimerViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Passing null for seconds means only minutes, hours and days are drawn.
     */
    private val _timerRenderer = TimerRenderer(
        seconds = null,
        minutes = binding.minutes,
        hours = binding.hours,
        days = binding.days
    )

    private var _timerListener: TimerEndListener? = null
    private var _endDateTime: Long? = null
    private var _subscription: Subscription? = null

    fun interface TimerEndListener{
        fun onTimeEnded()
    }

    fun setTimerEndListener(listener: () -> Unit) =
        setTimerEndListener(object : TimerEndListener {
            override fun onTimeEnded() {
                listener()
            }
        })

    fun setTimerEndListener(listener: TimerEndListener?) {
        _timerListener = listener
    }

    private fun updateTimer() {
        // With no end date bound, the end state is rendered but the listener is not called.
        _endDateTime?.let { end ->
            val timeMillisLeft = end - System.currentTimeMillis()
            // Zero counts as ended, so an end time equal to the current millisecond already fires
            // the listener.
            if (timeMillisLeft <= 0) {
                _timerListener?.onTimeEnded()
                _timerRenderer.renderTimeEnd()
                return
            }
            // Integer division truncates, so 90,999 ms left gives 90 seconds.
            val secondsLeft = timeMillisLeft / 1000
            _timerRenderer.renderSecondsLeft(secondsLeft)
        }
            ?: _timerRenderer.renderTimeEnd()

    }

    fun bindEndDate(endDate: Date?) {
        _endDateTime = endDate?.time
    }

    fun bindTitle(title: String){
        binding.renewalBeginsIn.text = title
    }

    override fun onTimerAttach(timer: Observable<Long>) {
        // The emitted Long is ignored; each tick only triggers a fresh clock-based recalculation,
        // and stream errors are logged.
        _subscription = timer.subscribe({ updateTimer() }, { Timber.e(it) })
    }

    override fun onTimerDetach() {
        _subscription?.unsubscribe()
    }

}
