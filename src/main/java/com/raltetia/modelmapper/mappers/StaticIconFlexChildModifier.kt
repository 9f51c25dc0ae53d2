/*
 * Converts a static-icon styling block into a block typed on nullable flex-child properties, with
 * toBasicStateStylingBlock doing the work and StaticIconFlexChildSelector picking the value from
 * each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconFlexChildModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconFlexChildSelector)
    }
}
