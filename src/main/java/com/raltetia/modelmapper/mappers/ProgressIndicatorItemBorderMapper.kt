/*
 * Turns a carousel indicator state styling block into one that holds only border properties, by
 * giving the block and ProgressIndicatorItemBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemBorderMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> = {
        toBasicStateStylingBlock(it, ProgressIndicatorItemBorderSelector)
    }
