/*
 * Binds one fortune wheel cell into a row that shows one of three states, picked from
 * isSpinAvailable and whether discountCode is empty: a spin button, a countdown to the next spin
 * with reminder controls, or the won discount code with its own next-spin countdown. bind sets the
 * texts, the blurred background and the visibilities, and wires throttled click listeners that
 * report to the HorizonActions callback. For the two non-spin states it then calls helpers that
 * style the reminder buttons and start one of two timer views. Both timer views attach to the
 * timer Observable given at construction and call callback.refreshLayout when they reach their end
 * date.
 */
package com.g2a.feature.horizon.adapter.fortune_wheel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.FortuneWheelCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonFortuneWheelItemBinding
import java.util.Calendar
import java.util.Date
import rx.Observable

class FortuneWheelViewHolder(
    private val horizonFortuneWheelItemBinding: HorizonFortuneWheelItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val timer: Observable<Long>,
    private val type: ComponentTypes = ComponentTypes.FORTUNE_WHEEL,
    private val positionInSlots: Int? = null
) : BaseViewHolder<FortuneWheelCell>(horizonFortuneWheelItemBinding.root, callback) {

    /**
     * Read once, before any bind, so it holds the text colours from the layout. The reminder-set
     * branch replaces them with green, and the other branch restores them from here, so a reused
     * holder does not keep the green.
     */
    private val defaultNotifyPromoStartTextColors =
        horizonFortuneWheelItemBinding.horizonFortuneWheelItemNotifyMyPromoStartButtonText.textColors

    override fun bind(model: FortuneWheelCell) {
        // An equal model returns at once, so texts, listeners, timers and the
        // onFortuneWheelDisplayed report are not redone for it.
        if (this.model == model) return

        super.bind(model)

        with(horizonFortuneWheelItemBinding) {
            // A null spinStartDate counts as UPCOMING, and a start one minute in the past gives
            // ACTIVE. The value is fixed at bind time, and every click listener below reports this
            // same value.
            val version = if (model.spinStartDate?.before(Calendar.getInstance().time) == true) ComponentVersion.ACTIVE else ComponentVersion.UPCOMING
            callback.onFortuneWheelDisplayed(model, version)
            horizonFortuneWheelItemTitleText.text = resources.getText(if (model.isSpinAvailable) R.string.home_fortune_wheel_enter_the_game else R.string.home_fortune_wheel_title)
            horizonFortuneWheelItemSubtitleText.text = resources.getText(
                if (model.discountCode.isNullOrEmpty()) R.string.home_fortune_wheel_start_in else R.string.home_fortune_wheel_your_discount_code
            )
            horizonFortuneWheelItemDiscountCodeText.text = model.discountCode
            horizonFortuneWheelItemBackgroundImage.loadImage(
                context = itemView.context,
                url = model.backgroundImage,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                blur = true,
                blurDimension = R.dimen.image_view_small_blur,
                hideLoadPlaceholder = false
            )
            // With a spin available, only the spin button of this group shows. Otherwise an empty
            // or null discountCode shows the notify button and the start timer, and a non-empty
            // one shows the categories, the code card and the next-spin layout; the subtitle shows
            // in both, with the text picked above.
            horizonFortuneWheelItemSpinWheelButton.isVisible = model.isSpinAvailable
            horizonFortuneWheelItemSubtitleText.isVisible = !model.isSpinAvailable
            horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout.isVisible =
                !model.isSpinAvailable && model.discountCode.isNullOrEmpty()
            horizonFortuneWheelItemTimerBackgroundImageView.isVisible =
                !model.isSpinAvailable && model.discountCode.isNullOrEmpty()
            horizonFortuneWheelItemTimerView.isVisible =
                !model.isSpinAvailable && model.discountCode.isNullOrEmpty()
            horizonFortuneWheelItemCategoriesDescText.isVisible = !model.isSpinAvailable && !model.discountCode.isNullOrEmpty()
            horizonFortuneWheelItemCategoriesText.isVisible = !model.isSpinAvailable && !model.discountCode.isNullOrEmpty()
            horizonFortuneWheelItemDiscountCodeCardView.isVisible = !model.isSpinAvailable && !model.discountCode.isNullOrEmpty()
            // Shown only when a discount code is set and no spin is available.
            horizonFortuneWheelItemNextSpinAvailableConstraintLayout.isVisible = !model.isSpinAvailable && !model.discountCode.isNullOrEmpty()

            // The listeners capture model and version from this bind, and a later bind of a
            // different model sets new ones.
            horizonFortuneWheelItemSpinWheelButton.setOnClickListenerThrottled {
                callback.onFortuneWheelSpinClick()
                callback.omFortuneWheelClick(model, version)
            }

            horizonFortuneWheelItemDiscountCodeCopyImageButton.setOnClickListenerThrottled {
                (root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Key", model.discountCode))
                callback.omFortuneWheelClick(model, version)
            }

            // Both reminder helpers run whichever button is visible. The timer follows the visible
            // state: the start timer when there is no code, the next-spin timer when there is one.
            if (!model.isSpinAvailable) {
                setupNotifyPromoStartButton(model.isReminderSet, model.nextSpinAvailableDate, version)
                setupNotifyNextSpinAvailableButton(model.isReminderSet, model.nextSpinAvailableDate, version)

                if (model.discountCode.isNullOrEmpty()) {
                    setupStartPromoTimer(model.nextSpinAvailableDate)
                } else {
                    setupNextSpinAvailableTimer(model.nextSpinAvailableDate)
                }
            }
        }
    }

    /**
     * With a reminder set, the button shows the notified text in green with the check image, and a
     * click asks to remove the reminder. Without one, it shows the get-reminder text in the layout
     * colours with no image, and a click asks for a reminder at nextAvailableSpinDate, which may
     * be null.
     */
    private fun setupNotifyPromoStartButton(reminderSet: Boolean, nextAvailableSpinDate: Date?, version: ComponentVersion) {
        with(horizonFortuneWheelItemBinding) {
            if (reminderSet) {
                horizonFortuneWheelItemNotifyMyPromoStartButtonText.text = root.context.getString(R.string.home_fortune_wheel_notified)
                horizonFortuneWheelItemNotifyMyPromoStartButtonText.setTextColor(ResourcesCompat.getColor(resources, R.color.green_500, null))
                horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout.setOnClickListenerThrottled {
                    // Here model is the holder's property, read when the click happens rather than
                    // captured at bind.
                    callback.onFortuneWheelReminderUncheckClick(model)
                    callback.omFortuneWheelClick(model, version)
                }
                horizonFortuneWheelItemNotifyMyPromoStartButtonImageView.isVisible = true
            } else {
                horizonFortuneWheelItemNotifyMyPromoStartButtonText.text = root.context.getString(R.string.home_fortune_wheel_get_reminder)
                horizonFortuneWheelItemNotifyMyPromoStartButtonText.setTextColor(defaultNotifyPromoStartTextColors)
                horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout.setOnClickListenerThrottled {
                    callback.onFortuneWheelReminderClick(nextAvailableSpinDate)
                    callback.omFortuneWheelClick(model, version)
                }
                horizonFortuneWheelItemNotifyMyPromoStartButtonImageView.isVisible = false
            }
        }
    }

    /**
     * Same choice on the next-spin image button: the drawable shows a checked or a notification
     * state, and a click removes or requests the reminder.
     */
    private fun setupNotifyNextSpinAvailableButton(reminderSet: Boolean, nextAvailableSpinDate: Date?, version: ComponentVersion) {
        with(horizonFortuneWheelItemBinding.horizonFortuneWheelItemNextSpinAvailableButtonImageView) {
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    if (reminderSet) R.drawable.blue_checked_button else R.drawable.blue_notification_button,
                    null
                )
            )
            if (!reminderSet) {
                setOnClickListenerThrottled {
                    callback.onFortuneWheelReminderClick(nextAvailableSpinDate)
                    callback.omFortuneWheelClick(model, version)
                }
            } else {
                setOnClickListenerThrottled {
                    callback.onFortuneWheelReminderUncheckClick(model)
                    callback.omFortuneWheelClick(model, version)
                }
            }
        }
    }

    private fun setupStartPromoTimer(date: Date?) {
        // With a null date nothing here runs, and the timer view keeps the visibility that bind
        // gave it.
        date?.let { promoEndDate ->
            with(horizonFortuneWheelItemBinding.horizonFortuneWheelItemTimerView) {
                hideHorizontalLines()
                bindEndDate(
                    endDate = promoEndDate,
                    isWithoutDays = (System.currentTimeMillis() + 1000 * 60 * 60 * 24) > promoEndDate.time
                )
                // The view attaches to the Observable passed to the holder, not to a timer of its
                // own.
                onTimerAttach(this@FortuneWheelViewHolder.timer)
                // At zero the timer is frozen at zero and the screen reloads to pick up the
                // new state.
                setTimerEndListener {
                    setZeroValueAndDisableTimer()
                    callback.refreshLayout()
                }
                isVisible = true
            }
        }
    }

    /**
     * Unlike the start timer, this one does not call hideHorizontalLines and takes no
     * isWithoutDays. At its end it detaches from the timer instead of freezing at zero, then asks
     * for the layout refresh.
     */
    private fun setupNextSpinAvailableTimer(date: Date?) {
        date?.let { nextAvailableSpinDate ->
            with(horizonFortuneWheelItemBinding.horizonFortuneWheelItemNextSpinAvailableTextTimerView) {
                bindEndDate(nextAvailableSpinDate)
                onTimerAttach(this@FortuneWheelViewHolder.timer)
                setTimerEndListener {
                    onTimerDetach()
                    callback.refreshLayout()
                }
                isVisible = true
            }
        }
    }
}
