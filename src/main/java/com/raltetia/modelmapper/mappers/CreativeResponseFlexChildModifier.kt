/*
 * Turns a creative response's per-state styling block into one of flex child properties by handing
 * CreativeResponseFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CreativeResponseFlexChildModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    /**
     * All conversion happens in toBasicStateStylingBlock; this object only supplies the selector
     * to it.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<FlexChildStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CreativeResponseFlexChildSelector)
}
