/*
 * Maps a rich text styling block to a text styling block by handing RichTextTextSelector to
 * toBasicStateStylingBlock to pull the text properties from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object RichTextTextModifier :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<TextStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(RichTextTextSelector)
    })
