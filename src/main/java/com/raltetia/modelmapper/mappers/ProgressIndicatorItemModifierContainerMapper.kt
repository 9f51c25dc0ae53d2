/*
 * Builds a container-only state styling block from a carousel indicator block through
 * ProgressIndicatorItemModifierContainerSelector, so its output comes from the same field as
 * ProgressIndicatorItemContainerMapper.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselIndicatorStyles

internal val ProgressIndicatorItemModifierContainerMapper:
    (BasicStateStylingBlock<DataImageCarouselIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> = {
        toBasicStateStylingBlock(it, ProgressIndicatorItemModifierContainerSelector)
    }
