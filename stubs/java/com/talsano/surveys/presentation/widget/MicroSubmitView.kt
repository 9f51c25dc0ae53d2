// Stand-in for the surveys SDK's micro submit bar (outside code, not served by any registry): a
// back button and a submit button, shown and enabled as the submit state says.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory

class MicroSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val backButton = Button(context)
    private val submitButton = Button(context)

    init {
        orientation = HORIZONTAL
        addView(backButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(submitButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnSubmitClick(onClick: () -> Unit) {
        submitButton.setOnClickListener { onClick() }
    }

    fun setOnBackClick(onClick: () -> Unit) {
        backButton.setOnClickListener { onClick() }
    }

    fun setState(state: SubmitViewState) {
        submitButton.text = state.submitText
        backButton.text = state.backText
        backButton.visibility = if (state.isBackVisible) View.VISIBLE else View.GONE
        submitButton.visibility = if (state.isSubmitVisible) View.VISIBLE else View.GONE
        submitButton.isEnabled = state.isSubmitEnabled
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        submitButton.background = TalsanoButtonDrawableFactory.createMicroButtonDrawable(context, colorScheme)
        submitButton.setTextColor(TalsanoButtonDrawableFactory.createMicroButtonTextColorStateList(colorScheme))
        backButton.setTextColor(colorScheme.answer)
    }
}
