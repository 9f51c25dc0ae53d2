/*
 * A shape submit fragment for the micro colour scheme in which applying a colour scheme changes
 * nothing.
 */
package com.talsano.surveys.presentation.question.shape.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment

internal class MicroEmptyShapeSubmitFragment : ShapeSubmitFragment<MicroColorScheme>() {

    override fun applyColorScheme(colorScheme: MicroColorScheme?) {
        // Do nothing
    }
}
