/*
 * Converts a progress control styling block into a block of background properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlBackgroundSelector as the rule for choosing
 * the background group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlBackgroundBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * The object holds no state, so sharing this single instance across calls is harmless.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BackgroundStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressControlBackgroundSelector)
}
