/*
 * Supplies predicates and error texts for contact form fields, keyed by the field type string;
 * only "email" gets a stricter check and a message, while every other type just needs non-blank
 * text.
 */
package com.talsano.surveys.utils

import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint

import android.content.Context
import android.util.Patterns
import com.talsano.surveys.R

internal object ContactFormValidator {

    fun getInitialValidatorForTextField(): (String) -> Boolean {
        return { s -> s.isNotBlank() }
    }

    fun getValidatorForTextField(formFieldType: String): (String) -> Boolean {
        return when (formFieldType) {
            "email" -> { s -> s.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(s).matches() }
            else -> { s -> s.isNotBlank() }
        }
    }

    /**
     * Types other than "email" get an empty message, which matches their non-blank-only rule.
     */
    fun getErrorMessageForField(context: Context, formFieldType: String): String {
        return when (formFieldType) {
            "email" -> context.getString(R.string.talsano_micro_error_invalid_email)
            else -> ""
        }
    }

    /** A confirmation box passes only when checked. */
    fun getValidatorForCheckboxFormField(formFieldType: String): (Boolean) -> Boolean = { isChecked -> isChecked }

    /** True when at least one field of the form must be filled in. */
    fun doesSurveyFormPointContainRequiredFormField(formPoint: SurveyFormSurveyPoint): Boolean =
        formPoint.allFields.orEmpty().any { it.required }
}
