/*
 * Turns a carousel indicator state styling block into one that holds only container properties, by
 * passing the block and ProgressIndicatorItemContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemContainerMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> = {
    toBasicStateStylingBlock(it, ProgressIndicatorItemContainerSelector)
}
