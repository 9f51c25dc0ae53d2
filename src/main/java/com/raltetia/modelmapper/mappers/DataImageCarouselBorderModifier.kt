/*
 * Turns a styling block of image-carousel styles into one of border properties by handing
 * DataImageCarouselBorderSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBorderModifier : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>) =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselBorderSelector)
}
