// Stand-in for the surveys SDK's micro survey footer (outside code, not served by any registry):
// the "powered by" line, in the colour that reads on the card, reporting taps.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroSurveyFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val label = TextView(context).apply {
        setText(R.string.talsano_powered_by)
        gravity = Gravity.CENTER
    }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnPoweredByClick(onClick: () -> Unit) {
        label.setOnClickListener { onClick() }
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        label.setTextColor(ColorHelper.getContrastColor(colorScheme.background))
    }
}
