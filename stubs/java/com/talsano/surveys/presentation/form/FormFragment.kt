// Stand-in for the surveys SDK's contact form content part (outside code, not served by any
// registry): the base that the survey point's themed variants extend; the keyboard of a text field
// follows its field type.
package com.talsano.surveys.presentation.form

import android.text.InputType
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

abstract class FormFragment<T : ColorScheme> : ContentFragment<T>() {
    fun getInputType(fieldType: String?): Int = when (fieldType) {
        "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        "phone" -> InputType.TYPE_CLASS_PHONE
        "website" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        "name", "first_name", "last_name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        else -> InputType.TYPE_CLASS_TEXT
    }
}
