/*
 * Function object that returns a rich text style's text property, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object RichTextTextSelector :
    (RichTextStyle) -> TextStylingProperties? by ({ it.text })
