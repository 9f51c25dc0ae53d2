// Stand-in for the surveys SDK's micro comment field (outside code, not served by any registry): a
// label above a multi-line text field; each edit goes to the bound listener, gaining focus is
// reported and focus can be given or taken.
package com.talsano.surveys.presentation.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroTalsanoCommentField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)
    private val inputView = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        setBackgroundResource(R.drawable.talsano_micro_input_background)
    }
    private var textListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(labelView)
        addView(inputView)
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textListener?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        labelView.setTextColor(colorScheme.answer)
        inputView.setTextColor(colorScheme.answer)
        inputView.background?.mutate()?.setTint(
            ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue)
        )
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    fun setInputHint(hint: String?) {
        inputView.hint = hint
    }

    /** Shows [text] without reporting it, then reports each edit to [onTextChanged]. */
    fun bindTextInput(text: String?, onTextChanged: (String) -> Unit) {
        textListener = null
        if (inputView.text.toString() != text.orEmpty()) inputView.setText(text.orEmpty())
        textListener = onTextChanged
    }

    fun clearInputFocus() {
        inputView.clearFocus()
    }

    fun requestInputFocus() {
        inputView.requestFocus()
    }

    fun setOnInputFocus(onFocus: () -> Unit) {
        inputView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() }
    }
}
