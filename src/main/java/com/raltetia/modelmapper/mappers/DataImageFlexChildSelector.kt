/*
 * Function object that returns a data image style's flexChild property as it is, which may be
 * null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataImageStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageFlexChildSelector :
    (DataImageStyles) -> FlexChildStylingProperties? by ({ style -> style.flexChild })
