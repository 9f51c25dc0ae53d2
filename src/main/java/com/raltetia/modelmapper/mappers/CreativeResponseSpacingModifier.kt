/*
 * Turns a creative response's per-state styling block into one of spacing properties by handing
 * CreativeResponseSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CreativeResponseSpacingModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    /**
     * All conversion happens in toBasicStateStylingBlock; this object only supplies the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<SpacingStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CreativeResponseSpacingSelector)
}
