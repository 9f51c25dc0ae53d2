/*
 * Shows a countdown to an end date as day, hour, minute and second blocks, styled from XML
 * attributes at construction. A caller binds the end date with bindEndDate, which also builds the
 * TimerRenderer, and then passes a tick stream to onTimerAttach. Each emission recomputes the time
 * left from the system clock and renders it. When the end is reached, ticking stops, the end
 * listener fires and the renderer shows the finished state. setZeroValueAndDisableTimer instead
 * stops ticking and shows a greyed, all-zero timer.
 */
package com.g2a.commons.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.g2a.commons.R
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.databinding.SmallTimerViewBinding
import com.g2a.commons.utils.TimerRenderer
import java.util.Date
import rx.Observable
import rx.Subscription
import timber.log.Timber

class G2ATimerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable {

  /**
   * Set by onTimerAttach and unsubscribed by onTimerDetach.
   */
  private var _subscription: Subscription? = null
  /**
   * End time in epoch milliseconds. It is null until a date is bound, and each tick then renders
   * the end state.
   */
  private var _endDateTime: Long? = null
  private var _timerListener: G2ATimerEndListener? = null

  private val binding = SmallTimerViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Assigned only in setTimerBlocks, so bindEndDate must run before the first tick reaches
   * updateTimer.
   */
  lateinit var _timerRenderer: TimerRenderer

  private val daysText = binding.weeklySaleTimerViewDaysText
  private val dayDivider = binding.weeklySaleTimerViewDayDividerImageView
  private val hoursText = binding.weeklySaleTimerViewHoursText
  private val hoursDivider = binding.weeklySaleTimerViewHoursDividerImageView
  private val minutesText = binding.weeklySaleTimerViewMinutesText
  private val minutesDivider = binding.weeklySaleTimerViewMinutesDividerImageView
  private val secondsText = binding.weeklySaleTimerViewSecondsText

  private val dayLabelText = binding.weeklySaleTimerViewDayLabelText
  private val hoursLabelText = binding.weeklySaleTimerViewHoursLabelText
  private val minutesLabelText = binding.weeklySaleTimerViewMinutesLabelText
  private val secondsLabelText = binding.weeklySaleTimerViewSecondsLabelText

  init {

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.G2ATimerView)

    // When an attribute is missing, defaults apply: default text appearances for digits and
    // labels, labels shown and the day block kept.
    val digitsStyle = typedArray.getResourceId(R.styleable.G2ATimerView_digitsStyle,
      R.style.AppTheme_TextAppearance_Dark_Roboto700_Headline2)
    val dividerLabelStyle = typedArray.getResourceId(R.styleable.G2ATimerView_labelStyle,
      R.style.AppTheme_TextAppearance_Dark_Roboto400_Overline)
    val isLabelVisible = typedArray.getBoolean(R.styleable.G2ATimerView_labelVisible, true)
    val isWithoutDays = typedArray.getBoolean(R.styleable.G2ATimerView_isWithoutDays, false)

    typedArray.recycle()

    daysText.setTextAppearance(digitsStyle)
    hoursText.setTextAppearance(digitsStyle)
    minutesText.setTextAppearance(digitsStyle)
    secondsText.setTextAppearance(digitsStyle)
    dayDivider.setTextAppearance(digitsStyle)
    hoursDivider.setTextAppearance(digitsStyle)
    minutesDivider.setTextAppearance(digitsStyle)

    dayLabelText.setTextAppearance(dividerLabelStyle)
    hoursLabelText.setTextAppearance(dividerLabelStyle)
    minutesLabelText.setTextAppearance(dividerLabelStyle)
    secondsLabelText.setTextAppearance(dividerLabelStyle)

    setLabelVisibility(isLabelVisible)
    // This runs after setLabelVisibility so that, with isWithoutDays, the day label stays hidden
    // even when labels are visible.
    setIsWithoutDays(isWithoutDays)
  }

  /**
   * Wraps a lambda in the listener interface.
   */
  fun setTimerEndListener(listener: () -> Unit) {
    setTimerEndListener(object : G2ATimerEndListener {
      override fun onTimeEnded() = listener()
    })
  }

  fun setTimerEndListener(listener: G2ATimerEndListener?) {
    _timerListener = listener
  }

  private fun setIsWithoutDays(isWithoutDays: Boolean) {
    val visibility = if (isWithoutDays) View.GONE else View.VISIBLE
    daysText.visibility = visibility
    dayDivider.visibility = visibility
    dayLabelText.visibility = visibility
  }

  private fun setLabelVisibility(visible: Boolean) {
    val visibility = if (visible) View.VISIBLE else View.GONE
    dayLabelText.visibility = visibility
    hoursLabelText.visibility = visibility
    minutesLabelText.visibility = visibility
    secondsLabelText.visibility = visibility
  }

  /**
   * Rebuilds the renderer on every bind and passes null for the days text when isWithoutDays. It
   * also clears the grey tint left by setZeroValueAndDisableTimer and overrides the visibility set
   * from XML in init.
   */
  private fun setTimerBlocks(isWithoutDays: Boolean, hideDescription: Boolean) {
    _timerRenderer = TimerRenderer(binding.weeklySaleTimerViewSecondsText,
      binding.weeklySaleTimerViewMinutesText,
      binding.weeklySaleTimerViewHoursText,
      if (isWithoutDays) null else binding.weeklySaleTimerViewDaysText)

    binding.weeklySaleTimerViewDaysText.backgroundTintList = null
    binding.weeklySaleTimerViewHoursText.backgroundTintList = null
    binding.weeklySaleTimerViewMinutesText.backgroundTintList = null
    binding.weeklySaleTimerViewSecondsText.backgroundTintList = null

    binding.weeklySaleTimerViewDaysText.visibility =
      if (isWithoutDays) View.GONE else View.VISIBLE
    // The day label shows only when days are shown and descriptions are not hidden.
    binding.weeklySaleTimerViewDayLabelText.visibility =
      if (!isWithoutDays && !hideDescription) View.VISIBLE else View.GONE
    binding.weeklySaleTimerViewDayDividerImageView.visibility =
      if (isWithoutDays) View.GONE else View.VISIBLE

    binding.weeklySaleTimerViewHoursLabelText.visibility =
      if (hideDescription) View.GONE else View.VISIBLE
    binding.weeklySaleTimerViewMinutesLabelText.visibility =
      if (hideDescription) View.GONE else View.VISIBLE
    binding.weeklySaleTimerViewSecondsLabelText.visibility =
      if (hideDescription) View.GONE else View.VISIBLE
  }

  private fun updateTimer() {
    _endDateTime?.let { endTime ->
      val timeLeft = endTime - System.currentTimeMillis()
      val secondsLeft = timeLeft / 1000

      // Once the end passes, the view unsubscribes so the listener and the end rendering run once.
      if (timeLeft <= 0L) {
        onTimerDetach()
        _timerListener?.onTimeEnded()
        _timerRenderer.renderTimeEnd()
        return
      }

      val daysLeft = secondsLeft / (24 * 60 * 60)
      // More than 100 whole days hides the timer layout. Under one day hides the day blocks, which
      // only setTimerBlocks shows again.
      if (daysLeft > 100) {
        binding.root.visibility = View.GONE
      } else if (daysLeft < 1) {
        binding.root.visibility = View.VISIBLE
        binding.weeklySaleTimerViewDaysText.visibility = View.GONE
        binding.weeklySaleTimerViewDayDividerImageView.visibility = View.GONE
        binding.weeklySaleTimerViewDayLabelText.visibility = View.GONE
      } else {
        binding.root.visibility = View.VISIBLE
      }

      _timerRenderer.renderSecondsLeft(secondsLeft)
    } ?: _timerRenderer.renderTimeEnd()
  }

  /**
   * Must be called before ticks start, because it creates the renderer. A null date clears any
   * earlier end time.
   */
  fun bindEndDate(endDate: Date?, isWithoutDays: Boolean, hideDescription: Boolean) {
    setTimerBlocks(isWithoutDays, hideDescription)
    _endDateTime = endDate?.time
  }

  override fun onTimerAttach(timer: Observable<Long>) {
    // Emitted values are ignored and only trigger a recompute, so the tick rate sets the refresh
    // rate. Errors are logged.
    _subscription = timer.subscribe({ updateTimer() }, { Timber.e(it) })
  }

  override fun onTimerDetach() {
    _subscription?.unsubscribe()
  }

  @SuppressLint("SetTextI18n")
  fun setZeroValueAndDisableTimer() {
    // Ticking stops first so that a later emission cannot overwrite the zeros.
    onTimerDetach()

    val blockColor = ContextCompat.getColor(binding.root.context, R.color.black_10)
    val newTint = ColorStateList.valueOf(blockColor)

    binding.run {
      weeklySaleTimerViewDaysText.backgroundTintList = newTint
      weeklySaleTimerViewHoursText.backgroundTintList = newTint
      weeklySaleTimerViewMinutesText.backgroundTintList = newTint
      weeklySaleTimerViewSecondsText.backgroundTintList = newTint

      weeklySaleTimerViewDaysText.text = "00"
      weeklySaleTimerViewHoursText.text = "00"
      weeklySaleTimerViewMinutesText.text = "00"
      weeklySaleTimerViewSecondsText.text = "00"
    }

  }

  /**
   * Called from updateTimer when the time left reaches zero or less.
   */
  interface G2ATimerEndListener {
    fun onTimeEnded()
  }
}
