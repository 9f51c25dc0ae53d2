/*
 * Turns a carousel indicator state styling block into one that holds only flex-child properties,
 * by passing the block and ProgressIndicatorItemFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal val ProgressIndicatorItemFlexChildMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> = {
        toBasicStateStylingBlock(it, ProgressIndicatorItemFlexChildSelector)
    }
