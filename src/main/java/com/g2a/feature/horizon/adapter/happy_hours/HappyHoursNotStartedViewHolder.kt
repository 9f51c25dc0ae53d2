/*
 * Shows a happy-hours cell before its deal starts. bind picks the first deal marked "upcoming" and
 * reports the display to the callback. It then sets the background color and image, a countdown to
 * the deal's start, and the reminder button. The countdown runs on the shared timer Observable
 * passed in, and when it ends the view is zeroed and the callback is asked to refresh the layout.
 * The click and timer-end handlers are companion lambdas that receive the holder as an argument.
 */
package com.g2a.feature.horizon.adapter.happy_hours

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.utils.loadImage
import com.g2a.commons.views.WeeklySaleTimerView
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonHappyHoursNotStartedItemBinding
import java.util.concurrent.TimeUnit
import rx.Observable

class HappyHoursNotStartedViewHolder(
    private val horizonHappyHoursNotStartedItemBinding: HorizonHappyHoursNotStartedItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.HAPPY_HOURS_NOT_STARTED,
    private val positionInSlots: Int? = null
) : BaseViewHolder<HappyHoursCell>(horizonHappyHoursNotStartedItemBinding.root, callback) {

    /**
     * Read once from the inflated layout, so the "notify me" state can restore the original colors
     * after the item was shown green as "notified".
     */
    private val defaultNotifyTextColors =
        horizonHappyHoursNotStartedItemBinding.horizonHappyHoursNotStartedNotifyMyButtonText.textColors

    override fun bind(model: HappyHoursCell) {
        if (this.model == model) return
        super.bind(model)
        // Only the first deal with status "upcoming" is used. If none matches, deal is null: the
        // background image falls back to the placeholder, the timer is hidden, and the notify
        // button shows "notify me".
        val deal = model.happyHoursDetails.deals?.find { it.status == "upcoming" }

        // Reported once per new model; rebinding an equal model returns above without reporting.
        callback.onHappyHoursDisplayed(this.isSlot, model, this.positionInSlots, ComponentVersion.UPCOMING)

        // A null color, or one Color.parseColor cannot parse, falls back to bg_color.
        horizonHappyHoursNotStartedItemBinding.root.setBackgroundColor(
            model.backgroundColor?.let {
                // A value such as "#1A1A1A" parses; one that parseColor rejects throws, and
                // runCatching turns that into null, which selects bg_color.
                runCatching { Color.parseColor(it) }.getOrNull()
            } ?: ResourcesCompat.getColor(
                horizonHappyHoursNotStartedItemBinding.root.resources,
                R.color.bg_color,
                null
            )
        )
        // The deal's background image URL is passed, with happy_hours_placeholder_background as
        // the drawable argument; a null deal passes a null URL.
        horizonHappyHoursNotStartedItemBinding.horizonHappyHoursNotStartedItemBackgroundImage.loadImage(
            itemView.context,
            deal?.layout?.backgroundImage,
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.happy_hours_placeholder_background
            ),
            true
        )
        // The timer is set before the notify button; the two steps read the same deal and do not
        // depend on each other.
        setupTimer(deal)
        setupNotifyButton(deal)
    }

    private fun setupNotifyButton(happyHoursDeal: HorizonHappyHours.HappyHoursDeal?) {
        horizonHappyHoursNotStartedItemBinding.apply {
            // A null deal counts as false here. The button then shows "notify me", but a tap does
            // nothing because onNotifyClick ignores a null deal.
            when (happyHoursDeal?.isReminderSet == true) {
                false -> {
                    horizonHappyHoursNotStartedNotifyMyButtonText.text =
                        root.context.getString(R.string.home_happy_hours_notify_me)
                    horizonHappyHoursNotStartedNotifyMyButtonText.setTextColor(defaultNotifyTextColors)
                    // The listener is replaced on every bind and captures the current deal.
                    horizonHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListener {
                        onNotifyClick(happyHoursDeal, this@HappyHoursNotStartedViewHolder, it)
                    }
                    horizonHappyHoursNotStartedNotifyMyButtonImageView.isVisible = false
                }

                true -> {
                    horizonHappyHoursNotStartedNotifyMyButtonText.text =
                        root.context.getString(R.string.home_happy_hours_notified)
                    horizonHappyHoursNotStartedNotifyMyButtonText.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.green_500,
                            null
                        )
                    )
                    horizonHappyHoursNotStartedNotifyMyButtonImageView.isVisible = true
                    // Once a reminder is set, taps are dropped, so the same reminder cannot be
                    // requested twice from this item.
                    horizonHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListener(null)
                }
            }
        }

    }

    private fun setupTimer(happyHoursDeal: HorizonHappyHours.HappyHoursDeal?) {
        // The countdown is shown only when the deal has a start date.
        happyHoursDeal?.startDate?.let {
            horizonHappyHoursNotStartedItemBinding.horizonHappyHoursNotStartedItemTimerView.apply {
                hideHorizontalLines()
                // The second argument is true when the start is less than a day away. For example,
                // at 10:00 a start at 09:00 tomorrow gives now + 24 h = 10:00 tomorrow, which is
                // after 09:00, so the value is true; a start two days away gives false.
                bindEndDate(
                    it,
                    System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) > it.time,
                    true
                )
                onTimerAttach(timer)
                setTimerEndListener { onTimerEnded(this, this@HappyHoursNotStartedViewHolder) }
                isVisible = true
            }
        } ?: horizonHappyHoursNotStartedItemBinding.horizonHappyHoursNotStartedItemTimerView.apply {
            // An empty end listener replaces any earlier one, so a timer left from a previous cell
            // no longer calls refreshLayout.
            setTimerEndListener { }
            isVisible = false
        }
    }

    /**
     * The lambdas live in the companion and take the holder and view as parameters instead of
     * capturing an instance.
     */
    companion object{
        /**
         * timer end handler
         *
         * @param holder
         */
        @JvmStatic
        private val onTimerEnded: (view: WeeklySaleTimerView, holder: HappyHoursNotStartedViewHolder) -> Unit = { view, holder ->
            with(view) {
                // The timer is zeroed and disabled first, and then the callback is asked to
                // rebuild the layout.
                setZeroValueAndDisableTimer()
                holder.callback.refreshLayout()
            }
        }

        /**
         * on notify click
         *
         * @param holder
         */
        @JvmStatic
        private val onNotifyClick: (deal: HorizonHappyHours.HappyHoursDeal?, holder: HappyHoursNotStartedViewHolder, view: View) -> Unit = { deal, holder,_ ->
            deal?.let {
                with(holder) {
                    // The reminder request goes first, then the click event with CHECKBOX as
                    // location. this.model is the holder's model at the time of the click.
                    this.callback.onHappyHoursDealReminderClick(it)
                    this.callback.onHappyHoursClicked(isSlot, this.model, this.positionInSlots, ComponentVersion.UPCOMING, HappyHoursClickLocation.CHECKBOX)
                }
            }
        }
    }

}
