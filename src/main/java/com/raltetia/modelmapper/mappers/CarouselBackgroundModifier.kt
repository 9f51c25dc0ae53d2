/*
 * Converts a state-keyed carousel styling block into a block of background properties by passing
 * CarouselBackgroundSelector as the selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CarouselDistributionStyles

/**
 * Being a stateless singleton function, it can be passed wherever such a block mapping is
 * expected.
 */
internal object CarouselBackgroundModifier : (BasicStateStylingBlock<CarouselDistributionStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CarouselDistributionStyles>): BasicStateStylingBlock<BackgroundStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(selector = CarouselBackgroundSelector)
    }
}
