/*
 * Picks the spacing group out of a progress control style for ProgressControlSpacingBlockMapper,
 * yielding null when it is unset.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlSpacingSelector : (ProgressControlStyle) -> SpacingStylingProperties? {
    override fun invoke(style: ProgressControlStyle): SpacingStylingProperties? = style.spacing
}
