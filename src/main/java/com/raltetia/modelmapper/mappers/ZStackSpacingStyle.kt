/*
 * Returns the ZStackStyle's spacing properties unchanged, or null when no spacing is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackSpacingStyle : (ZStackStyle) -> SpacingStylingProperties? {
    override fun invoke(style: ZStackStyle): SpacingStylingProperties? = style.spacing
}
