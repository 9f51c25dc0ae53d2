/*
 * Turns a styling block of creative-response styles into one of background properties by handing
 * CreativeResponseBackgroundSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBackgroundModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>) =
        ownStyle.toBasicStateStylingBlock(CreativeResponseBackgroundSelector)
}
