/*
 * Turns a BasicStateStylingBlock of ZStackStyle into one of container properties via
 * ZStackContainerStyle, the only ZStack extractor here that converts its field instead of
 * returning it directly.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackContainerStateBlock :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ZStackStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties> = ownStyle.toBasicStateStylingBlock(ZStackContainerStyle)
}
