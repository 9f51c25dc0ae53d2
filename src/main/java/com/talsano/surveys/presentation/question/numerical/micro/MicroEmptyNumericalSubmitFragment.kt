/*
 * Micro-design submit fragment whose applyColorScheme does nothing; answers are submitted from the
 * content fragment instead.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment

class MicroEmptyNumericalSubmitFragment : NumericalSubmitFragment<MicroColorScheme>() {
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
    }
}
