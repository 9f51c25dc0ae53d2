/*
 * Narrows a close button's per-state style block to a per-state block typed for container styling,
 * exposed as a function object that works as a mapping lambda.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainerBlockMapper : (
    BasicStateStylingBlock<CloseButtonStyles>,
) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Delegates to toBasicStateStylingBlock with CloseButtonContainerSelector and returns its
     * result unchanged.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ) = toBasicStateStylingBlock(ownStyle, CloseButtonContainerSelector)
}
