/*
 * Maps a link's text styling block to another text styling block through toBasicStateStylingBlock,
 * using RichTextLinkSelector, which returns whatever it is given.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.TextStylingProperties

internal object RichTextLinkStyleModifier :
    (BasicStateStylingBlock<TextStylingProperties>) -> BasicStateStylingBlock<TextStylingProperties> by ({ linkStyle ->
        linkStyle.toBasicStateStylingBlock(RichTextLinkSelector)
    })
