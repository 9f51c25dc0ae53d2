package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Function object for creative response styles; passes CreativeResponseContainerSelector to
 * toBasicStateStylingBlock, yielding a container-typed block.
 *
 * Turns creative response styling into container styling, with CreativeResponseContainerSelector
 * picking the container part of the style.
 */
internal object CreativeResponseContainerModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CreativeResponseContainerSelector)
}
