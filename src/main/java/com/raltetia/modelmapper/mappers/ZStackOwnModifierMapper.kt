/*
 * Converts a ZStack's own styling block into a container-styling block, passing the container
 * extractor as the conversion function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnModifierMapper :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        // The extractor can return null, so toBasicStateStylingBlock decides how a missing
        // container is handled.
        return ownStyle.toBasicStateStylingBlock(ZStackContainerStylingExtractor)
    }
}
