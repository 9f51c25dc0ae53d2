/*
 * Function object that returns a data image style's spacing property as it is, which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageSpacingSelector :
    (DataImageStyles) -> SpacingStylingProperties? by ({ style -> style.spacing })
