/*
 * Turns a styling block of image-carousel styles into one of background properties by handing
 * DataImageCarouselBackgroundSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselBackgroundModifier : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>) =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselBackgroundSelector)
}
