/*
 * Turns a column's per-state styling block into a block of container properties by handing
 * ColumnContainerStyleSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerBlockMapper : (BasicStateStylingBlock<ColumnStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * The selector passed here is ColumnContainerStyleSelector, not the ColumnContainerSelector
     * that ColumnContainerStyleBlockMapper passes.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<ContainerStylingProperties> {
        return ownStyle.toBasicStateStylingBlock(ColumnContainerStyleSelector)
    }
}
