/*
 * Models an answer for each question type, and each variant carries the question's point id.
 * Single and Range hold one nullable id, which the group checks treat as unanswered when null.
 * Text and Date hold raw strings. Multiple, Form and Matrix hold lists of ids, field answers or
 * cells.
 */
package com.talsano.surveys.core.logic.display.models

sealed class QuestionAnswered {
    abstract val pointId: Long

    data class Single(override val pointId: Long, val answerId: Long?) :
        QuestionAnswered()

    data class Multiple(
        override val pointId: Long,
        val answersIds: List<Long>,
    ) : QuestionAnswered()

    data class Range(override val pointId: Long, val answerId: Long?) :
        QuestionAnswered()

    data class Text(override val pointId: Long, val answer: String) :
        QuestionAnswered()

    data class Date(override val pointId: Long, val answer: String) :
        QuestionAnswered()

    data class Form(override val pointId: Long, val answers: List<FormAnswer>) :
        QuestionAnswered()

    data class Matrix(override val pointId: Long, val answers: List<MatrixAnswer>) :
        QuestionAnswered()
}
