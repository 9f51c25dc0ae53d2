/*
 * Narrows a BasicStateStylingBlock of progress indicator styles to one carrying only spacing
 * properties, by passing ProgressIndicatorSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressIndicatorSpacingBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * Delegates entirely, so any behaviour beyond choosing the spacing field lives in
     * toBasicStateStylingBlock.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorSpacingSelector)
}
