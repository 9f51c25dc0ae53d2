/*
 * Wraps an inflated checkbox-and-label layout as a ValidationView over the checkbox's checked
 * state. Tapping the label toggles the checkbox, and checking it runs validate(), which shows the
 * error group only when the validator rejects the state and some error text was bound.
 * bindValidation supplies both the error text and the validator. applyColorScheme tints the
 * container and installs a themed ripple and checkbox drawable built from the same scheme.
 */
package com.talsano.surveys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.presentation.theming.ColorHelper
import com.talsano.surveys.presentation.theming.radio.MicroSelectionDrawableFactory

class MicroTalsanoCheckboxInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    ValidationView<Boolean> {

    /**
     * The default accepts any state, so isValid() is true and no error appears until
     * bindValidation replaces it.
     */
    private var fieldValidator: ((Boolean) -> Boolean) = { true }
    private var errorTextView: TextView
    private var errorGroup: Group
    private var inputCheckboxLabel: TextView
    private var inputCheckbox: CheckBox
    private var inputContainer: View

    init {
        val view = inflate(context, R.layout.view_micro_talsano_checkbox_input, this)

        // The !! assertions make construction throw if the inflated layout lacks any of these ids.
        errorGroup = view.findViewById<Group>(R.id.view_micro_talsano_checkbox_input_error_group)!!
        errorTextView = view.findViewById<TextView>(R.id.view_micro_talsano_text_input_error)!!
        inputContainer = view.findViewById<View>(R.id.view_micro_talsano_checkbox_input_container)!!
        inputCheckbox = view.findViewById<CheckBox>(R.id.view_micro_talsano_checkbox_input_checkbox)!!
        inputCheckboxLabel = view.findViewById<TextView>(R.id.view_micro_talsano_checkbox_input_checkbox_label)!!

        // Validation runs only on a change to checked. Unchecking does not call validate(), so the
        // error group keeps whatever visibility it last had.
        inputCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
               validate()
            }
        }
        // toggle() fires the listener above, so checking through the label validates the same way
        // a direct tap does.
        inputCheckboxLabel.setOnClickListener{
            inputCheckbox.toggle()
        }
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ColorHelper.getArgbValue(
                colorScheme.answer,
                MicroColorControlOpacity.AnswerBackground.opacityValue
            ),
            BlendModeCompat.SRC_IN
        )
        // SRC_IN keeps the background's shape but paints it in the answer colour at
        // AnswerBackground opacity.
        inputContainer.background.colorFilter = filter

        inputCheckboxLabel.setTextColor(colorScheme.answer)

        val selectionFactory = MicroSelectionDrawableFactory
        val selectionRipple = selectionFactory.createRipple(colorScheme)

        val context = context
        val selectionDrawable =
            selectionFactory.createDrawable(context, colorScheme, MicroTalsanoSelectionType.Checkbox)

        inputCheckbox.background = selectionRipple
        inputCheckbox.buttonDrawable = selectionDrawable
    }

    override fun bindValidation(errorText: String?, validator: (Boolean) -> Boolean) {
        errorTextView.text = errorText
        fieldValidator = validator
    }

    /**
     * Every call reads the checkbox's current state, so the result can change between calls
     * without any new binding.
     */
    override fun isValid(): Boolean = fieldValidator(inputCheckbox.isChecked)

    override fun validate(): Boolean {
        val isValid = isValid()
        // If the validator fails but errorText was null or blank, the group stays GONE and false
        // is still returned, so the caller sees a failure that shows no message.
        errorGroup.visibility = if (isValid || errorTextView.text.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        return isValid
    }

        fun setInputLabel(inputLabel: String?) {
        // A null label clears the text instead of leaving the previous one.
        inputCheckboxLabel.text = inputLabel ?: ""
    }
}
