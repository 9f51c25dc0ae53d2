/*
 * Turns a styling block of image-carousel styles into one of container properties by handing
 * DataImageCarouselContainerSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselContainerModifier : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>) =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselContainerSelector)
}
