/*
 * Shows a countdown to an end date as hours, minutes and seconds text in the inflated layout's
 * root view. Time is not tracked here: each emission of the Observable passed to onTimerAttach
 * calls updateTimer, which recomputes the remaining time against the system clock. bindEndDate
 * should be called before ticks arrive, because updateTimer does nothing while no end time is set.
 * onTimerDetach cancels the tick subscription.
 */
package com.g2a.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.databinding.TextTimerViewBinding
import com.g2a.commons.utils.DateHelper
import java.util.Date
import java.util.Locale
import rx.Observable
import rx.Subscription
import timber.log.Timber

class TextTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

    /**
     * Kept so onTimerDetach can cancel the subscription made in onTimerAttach.
     */
    private var _subscription: Subscription? = null
    /**
     * End instant in epoch milliseconds; null (never bound, or bound with null) stops updates.
     */
    private var _endDateTime: Long? = null
    private var _timerListener: TextTimerEndListener? = null
    private val binding = TextTimerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wraps a Kotlin lambda in TextTimerEndListener so both forms share one stored listener.
     */
    fun setTimerEndListener(listener: () -> Unit) {
        setTimerEndListener(object : TextTimerEndListener {
            override fun onTimeEnded() {
                listener.invoke()
            }
        })
    }

    fun setTimerEndListener(listener: TextTimerEndListener?) {
        _timerListener = listener
    }

    private fun updateTimer() {
        val endDateTime = _endDateTime ?: return
        // Despite the name, this is the time remaining; a value of 0 or less means the end has
        // passed.
        val sinceEnd = endDateTime - System.currentTimeMillis()

        // Runs on every tick after the end, so the listener fires again each tick, not just once.
        if (sinceEnd <= 0) {
            _timerListener?.onTimeEnded()
            binding.root.text = "00h : 00m : 00s"
        } else {
            // Integer division truncates, e.g. 90,500 ms gives 90 seconds for each formatter.
            val timeToEndSec = sinceEnd / 1000
            val locale = Locale.getDefault()

            val hour = DateHelper.formatHours(locale, timeToEndSec)
            val min = DateHelper.formatMinutes(locale, timeToEndSec)
            val sec = DateHelper.formatSeconds(locale, timeToEndSec)
            val hText = "${hour}h"
            val mText = "${min}m"
            val sText = "${sec}s"

            val timerText = "$hText : $mText : $sText"
            binding.root.text = timerText
        }
    }


    fun bindEndDate(endDate: Date?) {
        _endDateTime = endDate?.time
    }

    /**
     * Each tick triggers a recompute; errors are logged with Timber and not rethrown.
     */
    override fun onTimerAttach(timer: Observable<Long>) {
        _subscription = timer.subscribe(
            { updateTimer() },
            { Timber.e(it) }
        )
    }

    override fun onTimerDetach() {
        _subscription?.unsubscribe()
    }

    fun setStyle(@StyleRes styleRes: Int) {
        binding.root.setTextAppearance(context, styleRes)
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        binding.root.setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    companion object

    interface TextTimerEndListener {
        fun onTimeEnded()
    }
}
