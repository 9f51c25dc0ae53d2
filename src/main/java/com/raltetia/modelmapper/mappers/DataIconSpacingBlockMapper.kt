/*
 * Converts a state styling block of data icon styles into a block of their nullable spacing
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacingBlockMapper : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * The spacing selector goes to toBasicStateStylingBlock, whose block is returned unchanged.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>) =
        ownStyle.toBasicStateStylingBlock(DataIconSpacingSelector)
}
