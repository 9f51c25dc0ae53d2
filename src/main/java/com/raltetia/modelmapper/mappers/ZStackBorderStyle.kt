/*
 * Returns the ZStackStyle's border properties unchanged, or null when none are set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackBorderStyle : (ZStackStyle) -> BorderStylingProperties? {
    override fun invoke(style: ZStackStyle): BorderStylingProperties? = style.border
}
