/*
 * Turns a close button's per-state styling block into one of background properties by handing
 * CloseButtonBackgroundSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

internal object CloseButtonBackgroundModifier : (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * All conversion happens in toBasicStateStylingBlock; this object only supplies the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CloseButtonStyles>): BasicStateStylingBlock<BackgroundStylingProperties> =
        ownStyle.toBasicStateStylingBlock(CloseButtonBackgroundSelector)
}
