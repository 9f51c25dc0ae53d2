/*
 * Narrows a BasicStateStylingBlock of progress indicator styles to one carrying only dimension
 * properties, by passing ProgressIndicatorDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorDimensionBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * Delegates entirely, so any behaviour beyond choosing the dimension field lives in
     * toBasicStateStylingBlock.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<DimensionStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorDimensionSelector)
}
