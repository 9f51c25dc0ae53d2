/*
 * Reads the background properties from a rich-text style for RichTextBackgroundModifier; a null
 * background is returned unchanged, not defaulted.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextBackgroundSelector: (RichTextStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: RichTextStyle): BackgroundStylingProperties? {
        return style.background
    }
}
