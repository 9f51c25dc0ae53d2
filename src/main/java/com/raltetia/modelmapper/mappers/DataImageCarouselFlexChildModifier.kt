/*
 * Turns a styling block of image-carousel styles into one of flex-child properties by handing
 * DataImageCarouselFlexChildSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChildModifier : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>) =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselFlexChildSelector)
}
