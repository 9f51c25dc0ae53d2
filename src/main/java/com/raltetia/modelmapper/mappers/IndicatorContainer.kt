/*
 * Picks the container properties out of an indicator style, giving null when the style sets none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorContainer : (IndicatorStyles) -> ContainerStylingProperties? {
    override fun invoke(style: IndicatorStyles): ContainerStylingProperties? = style.container
}
