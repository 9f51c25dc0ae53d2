/*
 * Narrows a BasicStateStylingBlock of progress indicator styles to one carrying only container
 * properties, by passing ProgressIndicatorOwnContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorOwnContainerBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * This call and ProgressIndicatorContainerBlockMapper hand toBasicStateStylingBlock selectors
     * that return the same value for any input.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorOwnContainerSelector)
}
