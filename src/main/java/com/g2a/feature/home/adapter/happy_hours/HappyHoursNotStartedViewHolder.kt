/*
 * Binds a home-list cell for an upcoming happy-hours deal. `bind` takes the first deal whose
 * status is "upcoming", reports the display, loads the deal's background image, and then sets up
 * the countdown and the notify button from that same deal. The countdown runs toward the deal's
 * start date on the shared `timer` observable and asks the home screen to refresh when it
 * finishes. The notify button shows one of two states. In the reminded state it is green and has
 * no click handler; otherwise it carries a click handler that forwards the deal to the reminder
 * and click callbacks.
 */
package com.g2a.feature.home.adapter.happy_hours

import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.model.home.HomeHappyHours
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.HappyHoursCell
import com.g2a.feature.home.databinding.HomeHappyHoursNotStartedItemBinding
import rx.Observable

class HappyHoursNotStartedViewHolder(
    private val homeHappyHoursNotStartedItemBinding: HomeHappyHoursNotStartedItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.HAPPY_HOURS_NOT_STARTED,
    private val positionInSlots: Int? = null
) : BaseViewHolder<HappyHoursCell>(
    homeHappyHoursNotStartedItemBinding.root, callback
) {

    /**
     * Read from the layout before any bind changes the color, so the not-reminded branch can
     * restore the original colors on a holder that was recycled after showing the green reminded
     * state.
     */
    private val notifyMeTextColors =
        homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonText.textColors

    private fun setupNotifyButton(deal: HomeHappyHours.HappyHoursDeal?) {
        if (deal?.isReminderSet == true) {
            // The listener is cleared because a recycled holder may still carry the click handler
            // set for an earlier not-reminded deal.
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListener(null)
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonText.text =
                homeHappyHoursNotStartedItemBinding.root.context.getString(R.string.home_happy_hours_notified)
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonText.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.green_500,
                    null
                )
            )
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonImageView.visibility =
                View.VISIBLE
        } else {
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonText.text =
                homeHappyHoursNotStartedItemBinding.root.context.getString(R.string.home_happy_hours_notify_me)
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonText.setTextColor(notifyMeTextColors)
            // The click reads `deal` when it happens, so a null deal makes the button do nothing.
            // The reminder callback runs before the click is reported, and `model` here is the
            // holder's currently bound cell.
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonLinearLayout.setOnClickListener {
                deal?.let {
                    callback.onHappyHoursDealReminderClick(it)
                    callback.onHappyHoursClicked(
                        isSlot,
                        model,
                        positionInSlots,
                        ComponentVersion.UPCOMING,
                        HappyHoursClickLocation.CHECKBOX
                    )
                }
            }
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedNotifyMyButtonImageView.visibility =
                View.GONE
        }
    }

    private fun setupTimer(deal: HomeHappyHours.HappyHoursDeal?) {
        // Every path sets both the visibility and the end listener. On a recycled view, this stops
        // a listener left from an earlier deal from refreshing the home screen.
        deal?.startDate?.let { startDate ->
            homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedItemTimerView
                .apply {
                    hideHorizontalLines()
                    // The second argument is true when the start is less than a day away. For
                    // example, a start 5 hours from now gives now + 24h > start, so it is true; a
                    // start 3 days away gives false.
                    bindEndDate(
                        startDate,
                        System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS > startDate.time,
                        true
                    )
                    onTimerAttach(timer)
                    setTimerEndListener {
                        // The timer is zeroed and disabled before the home screen is asked to
                        // refresh.
                        homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedItemTimerView.setZeroValueAndDisableTimer()
                        callback.refreshHome()
                    }
                    // Only shown when startDate exists; hidden otherwise.
                    visibility = View.VISIBLE
                }
        } ?: homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedItemTimerView.apply {
            // The no-op listener replaces any listener left from a previous bind of this recycled
            // view.
            setTimerEndListener { }
            visibility = View.GONE
        }
    }

    override fun bind(model: HappyHoursCell) {
        // This runs before `super.bind`, so `this.model` still holds the previous cell. Rebinding
        // an equal cell skips the display report and the timer re-attach.
        if (this.model == model) return
        super.bind(model)
        // `find` returns the first match or null. A null deals list, or no upcoming deal, yields a
        // null deal: the timer is hidden and the notify button's click does nothing.
        val deal = model.happyHoursDetails.deals?.find {
            it.status == "upcoming"
        }
        // Fired once for each new model, before any view is configured.
        callback.onHappyHoursDisplayed(
            isSlot,
            model,
            positionInSlots,
            ComponentVersion.UPCOMING
        )
        homeHappyHoursNotStartedItemBinding.homeHappyHoursNotStartedItemBackgroundImage.loadImage(
            context = itemView.context,
            url = deal?.layout?.backgroundImage,
            placeHolder = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.happy_hours_placeholder_background
            ),
            true
        )
        // Both setups take the same deal found above, so the timer and the button always describe
        // the same deal.
        setupTimer(deal)
        setupNotifyButton(deal)
    }
}
