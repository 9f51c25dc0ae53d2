/*
 * Maps a rich text styling block to a flex child styling block by handing
 * RichTextFlexChildSelector to toBasicStateStylingBlock to pull flexChild from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextFlexChildModifier :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(RichTextFlexChildSelector)
    })
