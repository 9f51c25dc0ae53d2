// Stand-in for the surveys SDK's classic text input (outside code, not served by any registry): a
// label above a text field; an error marks the field until cleared.
package com.talsano.surveys.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme
import com.talsano.surveys.presentation.theming.TalsanoInputBackgroundDrawable

class TalsanoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)
    private val inputView = EditText(context)
    private var colorScheme: ClassicColorScheme? = null

    init {
        orientation = VERTICAL
        addView(labelView)
        addView(inputView)
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    fun setHint(hint: String?) {
        inputView.hint = hint
    }

    fun setInputType(inputType: Int) {
        inputView.inputType = inputType
    }

    fun applyColorScheme(colorScheme: ClassicColorScheme) {
        this.colorScheme = colorScheme
        labelView.setTextColor(colorScheme.textPrimary)
        inputView.setTextColor(colorScheme.textSecondary)
        inputView.background = TalsanoInputBackgroundDrawable(context, colorScheme)
    }

    fun getText(): String = inputView.text.toString()

    fun setError() {
        colorScheme?.let { labelView.setTextColor(it.accent) }
        inputView.error = labelView.text
    }

    fun clearError() {
        colorScheme?.let { labelView.setTextColor(it.textPrimary) }
        inputView.error = null
    }
}
