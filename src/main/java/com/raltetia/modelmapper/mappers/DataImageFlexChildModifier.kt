/*
 * Maps a data image's styling block to a flex child styling block by handing
 * DataImageFlexChildSelector to toBasicStateStylingBlock to pull flexChild from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageFlexChildModifier :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataImageFlexChildSelector)
    })
