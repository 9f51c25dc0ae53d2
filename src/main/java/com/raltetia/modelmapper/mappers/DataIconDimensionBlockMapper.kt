/*
 * Converts a state styling block of data icon styles into a block of their nullable dimension
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimensionBlockMapper : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    /**
     * The dimension selector goes to toBasicStateStylingBlock, whose block is returned as is.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>) =
        ownStyle.toBasicStateStylingBlock(DataIconDimensionSelector)
}
