/*
 * Turns a column's per-state styling block into a block of container properties by handing
 * ColumnContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerStyleBlockMapper :
    (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * The input and output types match those of ColumnContainerBlockMapper; only the selector
     * object passed differs.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnContainerSelector)
    }
}
