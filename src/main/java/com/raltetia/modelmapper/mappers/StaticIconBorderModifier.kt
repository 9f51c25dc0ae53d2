/*
 * Maps a static-icon styling block to one typed on nullable border properties, delegating entirely
 * to toBasicStateStylingBlock with StaticIconBorderSelector choosing the border from each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBorderModifier: (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticIconStyles>): BasicStateStylingBlock<BorderStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(StaticIconBorderSelector)
    }
}
