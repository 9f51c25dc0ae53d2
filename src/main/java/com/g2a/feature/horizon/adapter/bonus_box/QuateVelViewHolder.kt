/*
 * Shows a bonus box cell in one of three sub-layouts, picked by classifyQuateVel from the cell's
 * details. The three states are a countdown with a reminder toggle, a ready-to-open panel, and an
 * opened panel that shows a discount code with a copy button. bind rebuilds the cell only for a
 * new model. setupView then hides the other panels and fills the chosen one. The shared timer
 * Observable drives the countdown, and when it ends the view is set up again so the cell can move
 * to its next state. Reminder taps, open taps and each shown non-NONE state are reported through
 * callback.
 */
package com.g2a.feature.horizon.adapter.bonus_box

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.classifyQuateVel
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.utils.DateHelper
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.views.G2ATimerView
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonQuateVelContainerBinding
import rx.Observable

class QuateVelViewHolder(
    private val binding: HorizonQuateVelContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.BONUS_BOX,
    private val timer: Observable<Long>
) : BaseViewHolder<QuateVelCell>(binding.root, callback) {

    override fun bind(model: QuateVelCell) {
        // An equal model leaves the cell untouched, so a rebind does not attach the timer and
        // listeners again.
        if (model != this.model) {
            super.bind(model)
            setupView(model)
        }
    }

    private fun setNotOpened(model: QuateVelCell) {
        setupTimer(model)
        setupBackDoorToOpenBoxIn1Minute()
        setupReminderIcon(model.quateVelDetails?.isReminderSet ?: false)
        setWaitingForOpenClickListener()
    }

    private fun setWaitingForOpenClickListener() {
        binding.horizonQuateVelNotOpened.horizonQuateVelNotOpenedRemindIcon.setOnClickListener {
            // Null counts as "not set": null or false turns the icon on, and true turns it off.
            // The flag is stored only after the callback runs, so the callback sees the old value.
            val reminderOn = model.quateVelDetails?.isReminderSet
            setupReminderIcon(reminderOn == false)
            callback.onRemindQuateVelClick(model)
            // When quateVelDetails is null, nothing is stored, so the next tap again reads null
            // and shows the icon as on.
            model.quateVelDetails?.isReminderSet = reminderOn == false
        }
    }

    private fun setupReminderIcon(isReminderSet: Boolean) {
        binding.horizonQuateVelNotOpened.horizonQuateVelNotOpenedRemindIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                when {
                    isReminderSet -> R.drawable.blue_checked_button
                    else -> R.drawable.blue_notification_button
                }, null
            )
        )
        // INVISIBLE rather than GONE keeps the text's space, so the layout does not shift when the
        // reminder is toggled.
        binding.horizonQuateVelNotOpened.horizonQuateVelNotOpenedRemindMeText.visibility = if (isReminderSet) View.INVISIBLE else View.VISIBLE
    }

    private fun setupBackDoorToOpenBoxIn1Minute() {
    }

    @SuppressLint("SetTextI18n")
    private fun setupBeforeText(model: QuateVelCell) {
        // The text is the "before" string followed by the formatted date 24 hours after
        // readyToOpenDate.
        binding.horizonQuateVelReadyToOpen.horizonQuateVelReadyToOpenValidTo.text =
            "${binding.root.context.getString(R.string.bonus_box_before)} ${DateHelper.formatDate(DateHelper.get24HoursLaterDate(model.quateVelDetails?.readyToOpenDate))}"
    }

    private fun setReadyForOpened(model: QuateVelCell) {
        setupBeforeText(model)
        // Both the button and the whole panel open the box. The click location tells them apart,
        // and throttling limits repeated opens from fast taps.
        binding.horizonQuateVelReadyToOpen.horizonQuateVelReadyToOpenOpenButton.setOnClickListenerThrottled {
            callback.openQuateVel(model, QuateVelClickLocation.BUTTON)
        }
        binding.horizonQuateVelReadyToOpen.root.setOnClickListenerThrottled {
            callback.openQuateVel(model, QuateVelClickLocation.GRAPHIC)
        }
    }

    private fun setupTimer(model: QuateVelCell) {
        binding.horizonQuateVelNotOpened.horizonQuateVelNotOpenedCounter.also {
            // The countdown runs to readyToOpenDate and ticks from the shared timer stream passed
            // into the holder.
            it.bindEndDate(model.quateVelDetails?.readyToOpenDate, true, true)
            it.onTimerAttach(timer)
            it.setTimerEndListener {
                // This listener captures this bind's model, so the refresh works on that same
                // object.
                resetTimerAndSetupView(it, model)
            }
            it.visibility = View.VISIBLE
        }
    }

    private fun resetTimerAndSetupView(
        view: G2ATimerView,
        model: QuateVelCell
    ) {
        // The counter is zeroed and stopped before re-classifying, so the old countdown no longer
        // drives the view.
        view.setZeroValueAndDisableTimer()
        // The cell is classified again, so the panel changes only if classifyQuateVel now returns
        // a different state for this model.
        setupView(model)
    }

    private fun setOpened(model: QuateVelCell) {
        binding.horizonQuateVelOpened.horizonQuateVelOpenedText.text =
            model.quateVelDetails?.discountCode
        binding.horizonQuateVelOpened.horizonQuateVelOpenedCategoriesText.text =
            model.quateVelDetails?.discountCategories
        binding.horizonQuateVelOpened.horizonQuateVelOpenedExpiredDate.text =
            model.quateVelDetails?.discountCodeExpired?.let {
                DateHelper.formatDate(
                    it
                )
            }

        binding.horizonQuateVelOpened.horizonQuateVelOpenedCopyImageButton.setOnClickListenerThrottled {
            val clipboard =
                binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The discount code is copied as plain text with the clip label "Key".
            val clip: ClipData = ClipData.newPlainText(
                "Key",
                model.quateVelDetails?.discountCode
            )
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun setupView(model: QuateVelCell) {
        val type = classifyQuateVel(model.quateVelDetails)
        // Each known state shows exactly one panel and hides the other two, and NONE hides all
        // three.
        when (type) {
            QuateVelDetails.QuateVelViewType.NOT_OPENED -> {
                binding.horizonQuateVelNotOpened.root.visibility = View.VISIBLE
                binding.horizonQuateVelReadyToOpen.root.visibility = View.GONE
                binding.horizonQuateVelOpened.root.visibility = View.GONE
                setNotOpened(model)
            }
            QuateVelDetails.QuateVelViewType.READY_TO_OPEN -> {
                binding.horizonQuateVelNotOpened.root.visibility = View.GONE
                binding.horizonQuateVelReadyToOpen.root.visibility = View.VISIBLE
                binding.horizonQuateVelOpened.root.visibility = View.GONE
                setReadyForOpened(model)
            }
            QuateVelDetails.QuateVelViewType.OPENED -> {
                binding.horizonQuateVelNotOpened.root.visibility = View.GONE
                binding.horizonQuateVelReadyToOpen.root.visibility = View.GONE
                binding.horizonQuateVelOpened.root.visibility = View.VISIBLE
                setOpened(model)
            }
            QuateVelDetails.QuateVelViewType.NONE -> {
                binding.horizonQuateVelNotOpened.root.visibility = View.GONE
                binding.horizonQuateVelReadyToOpen.root.visibility = View.GONE
                binding.horizonQuateVelOpened.root.visibility = View.GONE
            }
            else -> {}

        }
        // Only NONE is left out, so every other state is reported on each setupView call,
        // including calls made when the timer ends.
        if (type != QuateVelDetails.QuateVelViewType.NONE) {
            callback.onQuateVelDisplayed(model, type)
        }
    }

}
