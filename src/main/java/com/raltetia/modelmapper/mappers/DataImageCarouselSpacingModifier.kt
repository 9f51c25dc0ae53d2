/*
 * Turns a styling block of image-carousel styles into one of spacing properties by handing
 * DataImageCarouselSpacingSelector to toBasicStateStylingBlock; holding no state, one shared
 * instance serves every call.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselSpacingModifier : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>) =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselSpacingSelector)
}
