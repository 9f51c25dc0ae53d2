/*
 * Turns a close button's per-state styling block into one of border properties by handing
 * CloseButtonBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBorderModifier : (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * All conversion happens in toBasicStateStylingBlock; this object only supplies the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CloseButtonStyles>): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CloseButtonBorderSelector)
}
