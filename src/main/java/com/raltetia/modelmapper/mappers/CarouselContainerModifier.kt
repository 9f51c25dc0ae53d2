/*
 * Converts a state-keyed carousel styling block into a block of container properties by passing
 * CarouselContainerSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.ContainerStylingProperties

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object CarouselContainerModifier : (BasicStateStylingBlock<CarouselDistributionStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CarouselDistributionStyles>): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = CarouselContainerSelector)
    }
}
