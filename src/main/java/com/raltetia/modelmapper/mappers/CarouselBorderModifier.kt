/*
 * Converts a state-keyed carousel styling block into a block of border properties by passing
 * CarouselBorderSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CarouselDistributionStyles

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object CarouselBorderModifier : (BasicStateStylingBlock<CarouselDistributionStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CarouselDistributionStyles>): BasicStateStylingBlock<BorderStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = CarouselBorderSelector)
    }
}
