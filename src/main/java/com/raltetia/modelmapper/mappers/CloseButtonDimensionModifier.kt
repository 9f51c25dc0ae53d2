/*
 * Turns a close button's per-state styling block into one of dimension properties by handing
 * CloseButtonDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CloseButtonDimensionModifier : (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * All conversion happens in toBasicStateStylingBlock; this object only supplies the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CloseButtonStyles>): BasicStateStylingBlock<DimensionStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CloseButtonDimensionSelector)
}
