/*
 * Narrows a close button's per-state style block to a per-state block typed for flex child
 * styling, exposed as a function object usable as a mapping lambda.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CloseButtonFlexChildBlockMapper : (
    BasicStateStylingBlock<CloseButtonStyles>,
) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * Hands the block and the flex child selector to toBasicStateStylingBlock and returns its
     * result.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>
    ) = toBasicStateStylingBlock(ownStyle, CloseButtonFlexChildSelector)
}
