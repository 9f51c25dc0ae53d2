// Stand-in for the surveys SDK's micro text input (outside code, not served by any registry): an
// optional label, a text field and an error line. The typed text goes to the bound listener; the
// field is shown only while its row is selected (comments) or always (text questions, forms). A
// bound rule checks the text quietly (isValid, isInitiallyValid) or with the error shown (validate).
package com.talsano.surveys.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.presentation.theming.ColorHelper

class MicroTalsanoTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ValidationView<String>, InitialValidationView, AnswerableView {

    private val labelView = TextView(context).apply { visibility = View.GONE }
    private val inputView = EditText(context).apply {
        setBackgroundResource(R.drawable.talsano_micro_input_background)
    }
    private val errorView = TextView(context).apply { visibility = View.GONE }

    private var textListener: ((String) -> Unit)? = null
    private var errorText: String? = null
    private var validator: (String) -> Boolean = { true }
    private var initialValidator: (String) -> Boolean = { true }

    init {
        orientation = VERTICAL
        addView(labelView)
        addView(inputView)
        addView(errorView)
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
        inputView.setHintTextColor(ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.Pressed.opacityValue))
        inputView.background?.mutate()?.setTint(
            ColorHelper.getArgbValue(colorScheme.answer, MicroColorControlOpacity.AnswerBackground.opacityValue)
        )
        errorView.setTextColor(colorScheme.answer)
    }

    /** Shows [text] without reporting it, then reports each edit to [commentListener]. */
    fun bindTextInput(text: String?, selected: Boolean = true, commentListener: (String) -> Unit) {
        textListener = null
        if (inputView.text.toString() != text.orEmpty()) inputView.setText(text.orEmpty())
        inputView.isEnabled = selected || style != MicroTalsanoTextInputStyle.COMMENT
        textListener = commentListener
    }

    private var style: MicroTalsanoTextInputStyle = MicroTalsanoTextInputStyle.COMMENT

    fun setInputStyle(style: MicroTalsanoTextInputStyle) {
        this.style = style
        inputView.minLines = style.minLines
    }

    fun setInputType(inputType: Int) {
        inputView.inputType = inputType
    }

    fun setInputHint(hint: String?) {
        inputView.hint = hint
    }

    fun setInputLabel(label: String?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun clearInputFocus() {
        inputView.clearFocus()
    }

    override fun bindValidation(errorText: String?, validator: (String) -> Boolean) {
        this.errorText = errorText
        this.validator = validator
    }

    fun bindInitialValidation(validator: (String) -> Boolean) {
        initialValidator = validator
    }

    override fun getAnswer(): String = inputView.text.toString()

    override fun isValid(): Boolean = validator(inputView.text.toString())

    override fun isInitiallyValid(): Boolean = initialValidator(inputView.text.toString())

    override fun validate(): Boolean {
        val valid = isValid()
        errorView.text = errorText
        errorView.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }
}
