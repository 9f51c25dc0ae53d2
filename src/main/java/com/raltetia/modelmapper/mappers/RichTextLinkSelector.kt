/*
 * Identity selector that returns the given text properties unchanged, including null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.TextStylingProperties

internal object RichTextLinkSelector :
    (TextStylingProperties?) -> TextStylingProperties? by ({ properties -> properties })
