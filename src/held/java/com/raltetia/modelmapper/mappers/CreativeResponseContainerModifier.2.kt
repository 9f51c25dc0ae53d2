package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Turns creative response styling into container styling, with CreativeResponseContainerSelector
 * picking the container part of the style.
 */
internal object CreativeResponseContainerModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>) =
        ownStyle.toBasicStateStylingBlock(CreativeResponseContainerSelector)
}
