/*
 * Picks the dimension properties out of a static link style, giving null when it sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkDimension : (StaticLinkStyles) -> DimensionStylingProperties? {
    override fun invoke(style: StaticLinkStyles): DimensionStylingProperties? = style.dimension
}
