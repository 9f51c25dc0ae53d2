/*
 * Maps a static-icon styling block to one typed on nullable spacing properties by handing
 * StaticIconSpacingSelector to toBasicStateStylingBlock, which builds the result from each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconSpacingModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<SpacingStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconSpacingSelector)
    }
}
