/*
 * Narrows a BasicStateStylingBlock of indicator styles to one carrying only container properties,
 * by passing IndicatorContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorContainerBlockMapper :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Holds no logic of its own; the selector argument alone decides which property group the
     * result carries.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<IndicatorStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(IndicatorContainerSelector)
}
