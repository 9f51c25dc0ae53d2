/*
 * Pairs a form field id with the text answer for that field.
 */
package com.talsano.surveys.core.logic.display.models

data class FormAnswer(
    val fieldId: Long,
    val answer: String,
)
