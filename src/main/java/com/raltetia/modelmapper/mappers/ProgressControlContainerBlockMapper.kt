/*
 * Converts a progress control styling block into a block of container properties. It delegates to
 * toBasicStateStylingBlock and passes ProgressControlContainerSelector as the rule for choosing
 * the container group.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlContainerBlockMapper :
    (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Unlike ProgressControlOwnContainerBlockMapper's selector, this one is named as the general
     * container selector, although both read the same field.
     */
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<ContainerStylingProperties> = ownStyle.toBasicStateStylingBlock(ProgressControlContainerSelector)
}
