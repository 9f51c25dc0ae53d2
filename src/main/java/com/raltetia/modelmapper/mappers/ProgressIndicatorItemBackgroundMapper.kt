/*
 * Turns a carousel indicator state styling block into one that holds only background properties,
 * by passing the block and ProgressIndicatorItemBackgroundSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemBackgroundMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> = {
        toBasicStateStylingBlock(it, ProgressIndicatorItemBackgroundSelector)
    }
