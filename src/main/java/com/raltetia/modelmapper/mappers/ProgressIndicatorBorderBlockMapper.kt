/*
 * Narrows a BasicStateStylingBlock of progress indicator styles to one carrying only border
 * properties, by passing ProgressIndicatorBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBorderBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * Delegates entirely, so any behaviour beyond choosing the border field lives in
     * toBasicStateStylingBlock.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorBorderSelector)
}
