/*
 * Picks the spacing group from one close button style, typed as a nullable selector function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CloseButtonSpacingSelector : (CloseButtonStyles) -> SpacingStylingProperties? {
    /**
     * The declared result is nullable, so callers must handle a style with no spacing.
     */
    override fun invoke(style: CloseButtonStyles) =
        style.spacing
}
