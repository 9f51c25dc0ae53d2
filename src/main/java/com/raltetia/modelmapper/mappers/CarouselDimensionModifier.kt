/*
 * Converts a state-keyed carousel styling block into a block of dimension properties by passing
 * CarouselDimensionSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.DimensionStylingProperties

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object CarouselDimensionModifier : (BasicStateStylingBlock<CarouselDistributionStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CarouselDistributionStyles>): BasicStateStylingBlock<DimensionStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = CarouselDimensionSelector)
    }
}
