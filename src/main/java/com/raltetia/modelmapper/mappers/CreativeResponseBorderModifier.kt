/*
 * Turns a styling block of creative-response styles into one of border properties by handing
 * CreativeResponseBorderSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBorderModifier : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>) =
        ownStyle.toBasicStateStylingBlock(CreativeResponseBorderSelector)
}
