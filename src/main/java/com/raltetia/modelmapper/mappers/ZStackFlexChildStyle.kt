/*
 * Returns the ZStackStyle's flexChild properties unchanged, or null when the stack has none set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackFlexChildStyle : (ZStackStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ZStackStyle): FlexChildStylingProperties? = style.flexChild
}
