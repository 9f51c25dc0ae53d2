/*
 * Returns the ZStackStyle's background properties unchanged, or null when the stack defines no
 * background.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackBackgroundStyle : (ZStackStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ZStackStyle): BackgroundStylingProperties? = style.background
}
