/*
 * Turns a carousel indicator state styling block into one that holds only dimension properties, by
 * giving the block and ProgressIndicatorItemDimensionSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.DimensionStylingProperties

internal val ProgressIndicatorItemDimensionMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> = {
        toBasicStateStylingBlock(it, ProgressIndicatorItemDimensionSelector)
    }
