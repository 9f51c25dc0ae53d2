/*
 * Converts a state styling block of data icon styles into a block of their nullable text
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextBlockMapper : (BasicStateStylingBlock<DataIconStyles>) -> BasicStateStylingBlock<TextStylingProperties?> {
    /**
     * The text selector goes to toBasicStateStylingBlock, whose block is returned unchanged.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>) =
        ownStyle.toBasicStateStylingBlock(DataIconTextSelector)
}
