/*
 * Reads the background section of one static link style, returning null when that style sets none,
 * so callers must allow for absence.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundSelector : (StaticLinkStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: StaticLinkStyles): BackgroundStylingProperties? {
        return style.background
    }
}
