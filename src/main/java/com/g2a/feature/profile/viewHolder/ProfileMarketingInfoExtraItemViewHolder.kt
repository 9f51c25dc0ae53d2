/*
 * Binds the marketing-info extra cell, whose only behaviour is to pass taps on its extra button to
 * the shared ProfileActions callback as a marketing-info click; the cell model supplies no data
 * here.
 */
package com.g2a.feature.profile.viewHolder

import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.profile.adapter.BaseViewHolder
import com.g2a.feature.profile.adapter.CellType
import com.g2a.feature.profile.adapter.MarketingInfoExtraCell
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.databinding.ProfileMarketingInfoExtraItemBinding

internal class ProfileMarketingInfoExtraItemViewHolder(
    private val itemBinding: ProfileMarketingInfoExtraItemBinding,
    callback: ProfileActions,
    private val type: CellType = CellType.MARKETING_INFO_EXTRA,
) : BaseViewHolder<MarketingInfoExtraCell>(itemBinding.root, callback) {

    override fun bind(model: MarketingInfoExtraCell) {
        super.bind(model)
        val extraButton = itemBinding.marketingInfoExtraButton
        // The throttled listener is set anew on every bind and calls the callback this holder got
        // from its constructor.
        extraButton.setOnClickListenerThrottled {
            callback.onMarketingInfoClicked()
        }
    }

}
