/*
 * Binds a promo banner cell to its row: a background color from the model with a resource
 * fallback, a countdown shown only when the model has an end date, the mobile image, and a click
 * reported to the callback. The timer view's end listener is set once at construction and calls
 * onPromoBannerEnd. The Refreshable methods pass attach and detach of an external tick Observable
 * straight to that timer view. A rebind with an equal model returns early and changes nothing.
 */
package com.g2a.feature.horizon.adapter.promo_banner

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoBannerCell
import com.g2a.commons.utils.loadImage
import com.g2a.commons.views.WeeklySaleTimerView
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonPromoBannerItemBinding
import com.g2a.feature.horizon.utils.OnStoriesImageLoaded
import com.g2a.feature.horizon.utils.createLoadingListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import rx.Observable

class PromoBannerViewHolder(
    private val horizonPromoBannerItemBinding: HorizonPromoBannerItemBinding,
    callback: HorizonActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.PROMO_BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) : BaseViewHolder<PromoBannerCell>(horizonPromoBannerItemBinding.root, callback),
    Refreshable {

    /**
     * This is the same view that bind later reaches directly through the binding, so both names
     * refer to one timer.
     */
    private val timerView: WeeklySaleTimerView = horizonPromoBannerItemBinding.horizonPromoBannerItemTimerWeeklySaleTimerView

    init {
        // The listener is set once per holder, not per bind. The end callback takes no model, so
        // it reports only that this holder's timer finished.
        timerView.setTimerEndListener {
            callback.onPromoBannerEnd()
        }
    }

    override fun bind(model: PromoBannerCell) {
        // The comparison is against this.model, so PromoBannerCell equality decides whether the
        // image reloads and the timer is rebound. When they are equal, the previous bind stays
        // untouched.
        if (this.model == model) {
            return
        }

        super.bind(model)

        // A null color or a string Color.parseColor cannot read falls back to bg_color.
        val backgroundColor = model.backgroundColor?.let {
            runCatching { Color.parseColor(it) }.getOrNull()
        } ?: ResourcesCompat.getColor(horizonPromoBannerItemBinding.root.resources, R.color.bg_color, null)
        horizonPromoBannerItemBinding.root.setBackgroundColor(backgroundColor)

        // The timer is hidden first so that a recycled holder whose earlier model had an end date
        // stops showing it when the new model has none.
        timerView.visibility = View.GONE
        model.endDate?.let {
            val simpleDateFormat: SimpleDateFormat
            simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // The pattern expects exactly three fractional digits and a literal trailing Z.
            // Setting the zone to UTC makes that Z read as UTC, not as device local time.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = simpleDateFormat.parse(it)
            horizonPromoBannerItemBinding.horizonPromoBannerItemTimerWeeklySaleTimerView.apply {
                visibility = View.VISIBLE
                bindEndDate(date)
            }
        }

        // The image reloads on every bind that passes the equality check. The loading listener is
        // built from onImageFinishedLoading, which may be null.
        horizonPromoBannerItemBinding.horizonBannerItemImageButton.loadImage(
            context = itemView.context,
            url = model.imageMobile,
            placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
            fadeAnimation = true,
            listener = createLoadingListener(onImageFinishedLoading),
            hideLoadPlaceholder = false
        )

        // The listener captures this bind's model, so a tap reports the most recently bound cell
        // together with isSlot and positionInSlots, which may be null.
        horizonPromoBannerItemBinding.horizonBannerItemImageButton.setOnClickListener {
            callback.onPromoBannerClick(isSlot, model, positionInSlots)
        }
    }

    /**
     * These two Refreshable overrides are the only path in this class by which outside ticks reach
     * the timer view.
     */
    override fun onTimerAttach(timer: Observable<Long>) {
        timerView.onTimerAttach(timer)
    }

    override fun onTimerDetach() {
        timerView.onTimerDetach()
    }
}
