/*
 * A classic-theme smiley-scale content fragment that keeps all base behaviour and does nothing
 * with the colour scheme.
 */
package com.talsano.surveys.presentation.question.smileyscale.classic

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment

internal class ClassicEmptySmileyScaleContentFragment : SmileyScaleContentFragment<ClassicColorScheme>() {
    override fun applyColorScheme(colorScheme: ClassicColorScheme) {}
}
