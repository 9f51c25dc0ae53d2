// Stand-in for the surveys SDK's classic option text colours (outside code, not served by any
// registry): the accent text colour while selected, the secondary text colour otherwise.
package com.talsano.surveys.presentation.theming

import android.content.res.ColorStateList
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme

class SelectableTextColorStates(colorScheme: ClassicColorScheme) : ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
    intArrayOf(colorScheme.accent, colorScheme.textSecondary),
)
