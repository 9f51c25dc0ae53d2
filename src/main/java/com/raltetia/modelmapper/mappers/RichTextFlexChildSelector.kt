/*
 * Function object that returns a rich text style's flexChild property as it is, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextFlexChildSelector :
    (RichTextStyle) -> FlexChildStylingProperties? by ({ style -> style.flexChild })
