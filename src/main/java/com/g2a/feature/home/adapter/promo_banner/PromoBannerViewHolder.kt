/*
 * Shows one promo banner: an optional countdown to an end time given as a UTC timestamp string,
 * the mobile banner image, and a click target, with clicks and countdown end reported to the
 * HomeActions callback. The holder delegates Refreshable to the timer view, so refreshing the
 * holder refreshes the countdown. The timer-end listener is set once in init. The date, image and
 * click listener are set again on each bind that brings a different model.
 */
package com.g2a.feature.home.adapter.promo_banner

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.g2a.commons.cell.Refreshable
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.commons.utils.loadImage
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.PromoBannerCell
import com.g2a.feature.home.databinding.HomePromoBannerItemBinding
import com.g2a.feature.home.utils.OnStoriesImageLoaded
import com.g2a.feature.home.utils.createLoadingListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PromoBannerViewHolder(
    private val homePromoBannerItemBinding: HomePromoBannerItemBinding,
    callback: HomeActions,
    private val isSlot: Boolean,
    private val type: ComponentTypes = ComponentTypes.PROMO_BANNER,
    private val onImageFinishedLoading: OnStoriesImageLoaded? = null,
    private val positionInSlots: Int?
) : BaseViewHolder<PromoBannerCell>(homePromoBannerItemBinding.root, callback),
    Refreshable by homePromoBannerItemBinding.homePromoBannerItemTimerWeeklySaleTimerView {

    init {
        with(homePromoBannerItemBinding) {
            homePromoBannerItemTimerWeeklySaleTimerView.setTimerEndListener {
                callback.onPromoBannerEnd()
            }
        }
    }

    override fun bind(model: PromoBannerCell) {
        // Returns early when the incoming model equals the one already held, so an unchanged cell
        // keeps its running countdown and loaded image instead of being reset.
        if (this.model == model) return
        super.bind(model)
        with(homePromoBannerItemBinding) {
            if (model.endDate != null) {
                val locale = Locale.getDefault()
                // The trailing 'Z' is matched as literal text, not as a zone, so the parser's time
                // zone is set to UTC explicitly. A string that does not start with this exact
                // pattern makes parse throw ParseException.
                val date =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(model.endDate)
                homePromoBannerItemTimerWeeklySaleTimerView.run {
                    isVisible = true
                    bindEndDate(date)
                }
            } else {
                // Hides the timer when there is no end date, so a recycled view does not keep
                // another banner's countdown.
                homePromoBannerItemTimerWeeklySaleTimerView.isVisible = false
            }

            homeBannerItemImageButton.loadImage(
                context = itemView.context,
                url = model.imageMobile,
                placeHolder = ContextCompat.getDrawable(itemView.context, R.drawable.ic_placeholder_s),
                centerCrop = true,
                listener = createLoadingListener(onImageFinishedLoading),
                hideLoadPlaceholder = false
            )

            homeBannerItemImageButton.setOnClickListener {
                // Passes the holder's slot flag and slot position along with the bound model.
                callback.onPromoBannerClick(isSlot, model, positionInSlots)
            }
        }
    }

}
