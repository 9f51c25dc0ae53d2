/*
 * Builds a vertical form from a survey form point by adding one input view per field to
 * formContainer, in field order. The Factory stores the point in the arguments. bindData reads it
 * back and calls generateForm, so findViews and applyColorScheme must have run before bindData.
 * getAnswer, validateAnswer and notifyContentInitialValidationState all locate a field's view by
 * using its index in allFields as the container child index. Required text fields feed
 * initial-validity updates to contentListener on every text change.
 */
package com.talsano.surveys.presentation.form.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsano.surveys.R
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.utils.ContactFormValidator
import com.talsano.surveys.widgets.MicroTalsanoCheckboxInput
import com.talsano.surveys.widgets.MicroTalsanoDisclaimerView
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class MicroFormFragment : FormFragment<MicroColorScheme>() {

    /**
     * Children are looked up by field index, so their order must match allFields.
     */
    private lateinit var formContainer: LinearLayout
    /**
     * Every create method reads this property, so it must be set before generateForm runs.
     */
    private lateinit var colorScheme: MicroColorScheme
    /**
     * It stays null until bindData runs. Until then, answers are empty and both validity checks
     * report true.
     */
    private var formPoint: SurveyFormSurveyPoint? = null

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    /**
     * Used for "confirmation" fields, with a validator chosen by field type. It returns null when
     * the fragment has no context, and then the field gets no view.
     */
    private fun createCheckboxInput(formField: SurveyFormField): MicroTalsanoCheckboxInput? {
        val context = context ?: return null
        return MicroTalsanoCheckboxInput(context).apply {
            setInputLabel(formField.label)

            applyColorScheme(colorScheme)

            val validatorForFormField = ContactFormValidator.getValidatorForCheckboxFormField(formField.fieldType)
            val errorMessage = ContactFormValidator.getErrorMessageForField(context, formField.fieldType)

            bindValidation(
                errorMessage,
                validatorForFormField
            )
        }
    }

    private fun createDisclaimerView(formField: SurveyFormField): MicroTalsanoDisclaimerView? {
        val context = context ?: return null
        return MicroTalsanoDisclaimerView(context).apply {
            applyColorScheme(colorScheme)
            setDisclaimerLabel(formField.label)
        }
    }

    /**
     * Every text change re-evaluates initial validity. Only required fields get a validator and an
     * initial validator, and their label gains an asterisk, for example "Email" becomes "Email*".
     */
    private fun createTextInput(formField: SurveyFormField): MicroTalsanoTextInput? {
        val context = context ?: return null
        return MicroTalsanoTextInput(context).apply {
            setInputStyle(MicroTalsanoTextInputStyle.FORM)
            setInputType(getInputType(formField.fieldType))
            applyColorScheme(colorScheme)
            bindTextInput("", false) { notifyContentInitialValidationState() }
            // Required fields are marked with an asterisk
            setInputLabel("${formField.label}${if (formField.required) "*" else ""}")
            if (formField.required) {
                val validationFormField = formField.fieldType
                val validatorForFormField = ContactFormValidator.getValidatorForTextField(validationFormField)
                val errorMessage = ContactFormValidator.getErrorMessageForField(context, validationFormField)

                bindValidation(
                    errorMessage,
                    validatorForFormField
                )

                val initialValidator = ContactFormValidator.getInitialValidatorForTextField()
                bindInitialValidation(initialValidator)

            }
        }
    }

    /**
     * Each call builds a fresh full-width params object with a small bottom margin taken from
     * resources.
     */
    private fun createTextInputParams() = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT)
        .apply { bottomMargin = resources.getDimensionPixelSize(R.dimen.talsano_micro_space_xs) }

    /**
     * Dispatches on fieldType: "confirmation" makes a checkbox, "security_info" makes a
     * disclaimer, and any other type makes a text input. A view whose creation returns null is
     * simply not added.
     */
    private fun generateForm(formPoint: SurveyFormSurveyPoint?) {
        formPoint ?: return
        val formFields = formPoint.allFields ?: return

        for (formField in formFields) {
            when (formField.fieldType) {
                "confirmation" -> {
                    createCheckboxInput(formField)?.also { formContainer.addView(it) }
                }
                "security_info" -> {
                    createDisclaimerView(formField)?.also { formContainer.addView(it) }
                }
                else -> {
                    val microTalsanoTextInput = createTextInput(formField)
                    val layoutParams = createTextInputParams()
                    microTalsanoTextInput?.also { formContainer.addView(it, layoutParams) }
                }
            }
        }
    }

    private fun notifyContentInitialValidationState() {
        // Keeps the children that implement InitialValidationView and reports true only if none of
        // them is initially invalid. For example, the states [valid, invalid] give any = true,
        // which is reported as false. With no point or no fields, the result is true.
        val areAllInputsInValidState = formPoint?.allFields
            ?.mapIndexed { index, _ -> formContainer.getChildAt(index) }
            ?.filterIsInstance<InitialValidationView>()
            ?.any { !it.isInitiallyValid() }
            ?.not()
            ?: true

        contentListener.notifyContentInitialValidationStateUpdate(areAllInputsInValidState)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // The key must match the one used in Factory.newInstance.
        formPoint = arguments?.getParcelable("SURVEY_POINT")
        generateForm(formPoint)
    }

    override fun findViews(view: View) {
        formContainer = view.findViewById(R.id.fragment_micro_form_forms)
    }

    override fun getAnswer(): List<SurveyAnswer> {
        val answers = arrayListOf<SurveyAnswer>()
        // Each field whose view is an AnswerableView yields one answer carrying the field type,
        // the view's content and the field id. Fields whose view is not answerable produce
        // nothing.
        formPoint?.allFields?.forEachIndexed { index, formField ->
            val answerableView = formContainer.getChildAt(index) as? AnswerableView
            if (answerableView != null) {
                val surveyAnswer = SurveyAnswer()
                surveyAnswer.answerType = formField.fieldType
                surveyAnswer.content = answerableView.getAnswer()
                surveyAnswer.answerId = formField.id

                answers.add(surveyAnswer)
            }
        }
        return answers
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_form, container, false)
    }

    override fun validateAnswer(): Boolean {
        // Every field is validated so that all errors are shown at once
        val anyFormFieldInvalid = formPoint?.allFields
            ?.mapIndexed { index, _ -> formContainer.getChildAt(index) }
            ?.filterIsInstance<ValidationView<*>>()
            ?.map { it.validate() }
            ?.any { !it }
            ?: false

        return !anyFormFieldInvalid
    }

    companion object

    /**
     * The point is passed through arguments under "SURVEY_POINT", where bindData reads it, rather
     * than through a constructor.
     */
    object Factory {
        @JvmStatic
        fun newInstance(formPoint: SurveyFormSurveyPoint): MicroFormFragment {
            val microFormFragment = MicroFormFragment()

            val bundle = Bundle()
            bundle.putParcelable("SURVEY_POINT", formPoint)
            microFormFragment.arguments = bundle

            return microFormFragment
        }
    }
}
