/*
 * Maps a data image's styling block to a border styling block by handing DataImageBorderSelector
 * to toBasicStateStylingBlock to pull the border from a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageStyles

internal object DataImageBorderModifier :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BorderStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataImageBorderSelector)
    })
