/*
 * Converts a static-image styling block into a block typed on nullable flex-child properties,
 * delegating entirely to toBasicStateStylingBlock with StaticImageFlexChildSelector choosing the
 * value from each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticImageStyles

internal object StaticImageFlexChildModifier: (BasicStateStylingBlock<StaticImageStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticImageStyles>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticImageFlexChildSelector)
    }
}
