/*
 * Binds a promo countdown cell. When the cell has an end date, it sets up the timer view with that
 * date and hooks the view to the shared tick Observable. When the countdown finishes, the view is
 * zeroed and disabled and the callback is notified.
 */
package com.g2a.feature.horizon.adapter.promo_counter

import android.text.format.DateUtils
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoCounterCell
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonPromoCounterItemBinding
import rx.Observable

class PromoCounterViewHolder(
    private val binding: HorizonPromoCounterItemBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.PROMO_COUNTER,
    private val timer: Observable<Long>,
) : BaseViewHolder<PromoCounterCell>(binding.root, callback) {

    override fun bind(model: PromoCounterCell) {
        // An equal model returns early, so the timer view is not set up a second time for the same
        // promo.
        if (this.model == model) return
        super.bind(model)
        val endDate = model.endDate
        // A null end date leaves the timer view as it was. For example, an end 23 hours from now
        // gives lessThanDay true, and 25 hours gives false.
        if (endDate != null) {
            // Less than a day left until the promo ends
            val lessThanDay = endDate.time < System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
            binding.horizonPromoCounterTimerView.apply {
                bindEndDate(endDate, lessThanDay, false)
                onTimerAttach(timer)
                setTimerEndListener {
                    setZeroValueAndDisableTimer()
                    this@PromoCounterViewHolder.callback.onPromoCounterEnd()
                }
            }
        }
    }
}
