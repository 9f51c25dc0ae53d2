/*
 * Turns a row's per-state styling block into a block of container properties by handing
 * RowContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

/**
 * As a stateless function object, one shared instance serves every caller.
 */
internal object RowContainerBlockMapper :
    (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(RowContainerSelector)
    }
}
