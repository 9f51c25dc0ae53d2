/*
 * The micro design's CSAT submit fragment, which ignores the colour scheme and otherwise adds
 * nothing to its base class.
 */
package com.talsano.surveys.presentation.question.csat.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment

class MicroEmptyCsatSubmitFragment : CsatSubmitFragment<MicroColorScheme>() {
    override fun applyColorScheme(colorScheme: MicroColorScheme?) {
    }
}
