/*
 * Function object that returns a rich text style's spacing property, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RichTextSpacingSelector :
    (RichTextStyle) -> SpacingStylingProperties? by ({ style -> style.spacing })
