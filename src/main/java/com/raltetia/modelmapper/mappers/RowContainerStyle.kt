/*
 * Returns the RowStyle's container field directly with no conversion, unlike the ZStack container
 * extractor.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerStyle : (RowStyle) -> ContainerStylingProperties? {
    override fun invoke(style: RowStyle): ContainerStylingProperties? = style.container
}
