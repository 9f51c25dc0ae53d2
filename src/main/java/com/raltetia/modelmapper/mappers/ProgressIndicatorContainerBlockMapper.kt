/*
 * Narrows a BasicStateStylingBlock of progress indicator styles to one carrying only container
 * properties, by passing ProgressIndicatorContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerBlockMapper :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * ProgressIndicatorOwnContainerBlockMapper has the same signature, and its selector reads the
     * same container field as the one passed here.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorContainerSelector)
}
