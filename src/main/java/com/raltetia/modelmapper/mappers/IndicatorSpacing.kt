/*
 * Picks the spacing properties out of an indicator style, giving null when the style sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object IndicatorSpacing : (IndicatorStyles) -> SpacingStylingProperties? {
    override fun invoke(style: IndicatorStyles): SpacingStylingProperties? = style.spacing
}
