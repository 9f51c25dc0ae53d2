/*
 * Picks the background part of creative response styles; the nullable return type means callers
 * must allow for null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseBackgroundSelector : (CreativeResponseStyles) -> BackgroundStylingProperties? {
    override fun invoke(style: CreativeResponseStyles) = style.background
}
