/*
 * Maps a data image's styling block to a spacing styling block by handing DataImageSpacingSelector
 * to toBasicStateStylingBlock to pull the spacing from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageSpacingModifier :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<SpacingStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataImageSpacingSelector)
    })
