/*
 * Maps a data image's styling block to a background styling block by handing
 * DataImageBackgroundSelector to toBasicStateStylingBlock, which pulls the background from a
 * style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles

internal object DataImageBackgroundModifier :
    (BasicStateStylingBlock<DataImageStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> by ({ ownStyle ->
        ownStyle.toBasicStateStylingBlock(DataImageBackgroundSelector)
    })
