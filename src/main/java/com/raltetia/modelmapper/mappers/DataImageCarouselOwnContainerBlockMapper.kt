/*
 * Converts a data image carousel styling block into a container styling block. It hands
 * DataImageCarouselContainerSelector to toBasicStateStylingBlock, and as a stateless object it can
 * be passed anywhere that function type is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnContainerBlockMapper :
    (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(DataImageCarouselContainerSelector)
    }
}
