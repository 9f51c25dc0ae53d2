/*
 * Converts a state-keyed carousel styling block into a block of spacing properties by passing
 * CarouselSpacingSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CarouselDistributionStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object CarouselSpacingModifier : (BasicStateStylingBlock<CarouselDistributionStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CarouselDistributionStyles>): BasicStateStylingBlock<SpacingStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = CarouselSpacingSelector)
    }
}
