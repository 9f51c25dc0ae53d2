/*
 * Turns a carousel indicator state styling block into one that holds only spacing properties, by
 * passing the block and ProgressIndicatorItemSpacingSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal val ProgressIndicatorItemSpacingMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> = {
    toBasicStateStylingBlock(it, ProgressIndicatorItemSpacingSelector)
}
