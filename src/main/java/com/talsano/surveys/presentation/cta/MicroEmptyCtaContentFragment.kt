/*
 * Compact-theme CTA content fragment with no views to color, so applyColorScheme does nothing.
 */
package com.talsano.surveys.presentation.cta

import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroEmptyCtaContentFragment : CtaContentFragment<MicroColorScheme>() {
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
    }
}
