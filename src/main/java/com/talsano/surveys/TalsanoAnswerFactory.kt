/*
 * Turns a survey point and the answers collected for it into a single TalsanoAnswer.
 * createTalsanoAnswer is the only public entry. It rejects an empty answer list, then dispatches
 * on the point's runtime subtype. Question points are dispatched a second time on their answerType
 * string. Each builder copies answerType and fills answer ids, a text value, or both. Text values
 * are built by the private extension helpers, which join entries with " | ". includeInputFields
 * decides whether free text such as comments, typed answers and form values goes into that text
 * value.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer

object TalsanoAnswerFactory {

    /**
     * Call-to-action answers record only the type, and the answers list is ignored.
     */
    private fun buildCtaAnswer(surveyPoint: SurveyPoint): TalsanoAnswer {
        return TalsanoAnswer(
            question_type = surveyPoint.answerType
        )
    }

    private fun buildDefaultAnswer(surveyPoint: SurveyPoint): TalsanoAnswer {
        return TalsanoAnswer(question_type = surveyPoint.answerType)
    }

    private fun buildFormAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Every form value is user input, so with includeInputFields off the text is null; an
        // empty join also becomes null rather than an empty string.
        val formattedAnswer = if (!includeInputFields) null else {
            answers.joinFormFieldsWithValues().takeIf { it.isNotEmpty() }
        }
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_text_value = formattedAnswer
        )
    }

    private fun buildMatrixAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Rows with a blank column name are dropped; for example Speed/Fast with comment "ok" plus
        // Price/Low gives "Speed: Fast (ok) | Price: Low", or "Speed: Fast | Price: Low" without
        // input fields.
        val formattedAnswer = answers.joinMatrixGroupsWithColumns(includeInputFields)
            .takeIf { it.isNotEmpty() }
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_text_value = formattedAnswer
        )
    }

    private fun buildMultipleIdAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Null ids are skipped and repeated ids collapse in the set, while the text keeps one
        // joined entry per answer in list order.
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_ids = answers.mapNotNull { it.questionAnswerId }.toSet(),
            question_answer_text_value = answers.joinAnswers(includeInputFields)
                .takeIf { it.isNotEmpty() }
        )
    }

    private fun buildNoIdAnswerWithComment(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Only the first answer counts, and createTalsanoAnswer guarantees it exists.
        val answerData = answers[0]
        val formattedAnswer = if (includeInputFields) {
            answerData.joinAnswerWithComment().takeIf { it.isNotEmpty() }
        } else {
            // Without input fields the raw answer is passed through even when null or empty,
            // whereas the joined branch maps an empty result to null.
            answerData.answer
        }
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_text_value = formattedAnswer
        )
    }

    private fun buildQuestionSurveyTypeAnswer(
        surveyPoint: SurveyQuestionSurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Any answerType string not listed here falls back to a type-only answer.
        return when (surveyPoint.answerType) {
            "numerical_scale",
            "single",
            "rating",
            "csat",
            "smiley_scale" -> buildSingleIdAnswer(surveyPoint, answers, includeInputFields)
            "multiple" -> buildMultipleIdAnswer(surveyPoint, answers, includeInputFields)
            "date" -> buildNoIdAnswerWithComment(surveyPoint, answers, includeInputFields)
            "text" -> buildTextAnswer(surveyPoint, answers, includeInputFields)
            "matrix" -> buildMatrixAnswer(surveyPoint, answers, includeInputFields)
            else -> buildDefaultAnswer(surveyPoint)
        }
    }

    private fun buildSingleIdAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Same text rule as the no-id builder, plus the first answer's id.
        val answerData = answers[0]
        val formattedAnswer = if (includeInputFields) {
            answerData.joinAnswerWithComment().takeIf { it.isNotEmpty() }
        } else {
            answerData.answer
        }
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_id = answerData.questionAnswerId,
            question_answer_text_value = formattedAnswer
        )
    }

    private fun buildTextAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        val answerData = answers[0]
        // A typed text answer is entirely input, so it is omitted when input fields are excluded.
        val formattedAnswer = if (includeInputFields) {
            answerData.answer
        } else {
            null
        }
        return TalsanoAnswer(
            question_type = surveyPoint.answerType,
            question_answer_text_value = formattedAnswer
        )
    }

    private fun SurveyAnswer.joinAnswerWithComment(): String {
        val answer = answer
        val comment = comment
        // Answer "5" with comment "great" gives "5: great", a null answer with comment "x" gives
        // ": x", and both null give "".
        return "${answer.orEmpty()}${if (comment == null) "" else ": $comment"}"
    }

    private fun List<SurveyAnswer>.joinAnswers(includeInputFields: Boolean): String {
        // Two answers "A" and "B" with comment "why" on B give "A | B: why" with input fields, or
        // "A | B" without.
        return joinToString(" | ") {
            if (includeInputFields) it.joinAnswerWithComment() else it.answer.orEmpty()
        }
    }

    private fun List<SurveyAnswer>.joinFormFieldsWithValues(): String {
        // Entries with null or blank content are skipped, so fields "city" = "Oslo" and "zip" = "
        // " give just "city: Oslo".
        return filter { !it.content.isNullOrBlank() }
            .joinToString(" | ") { "${it.answerType}: ${it.content}" }
    }

    private fun List<SurveyAnswer>.joinMatrixGroupsWithColumns(includeInputFields: Boolean): String {
        return filter { !it.matrixColumnName.isNullOrBlank() }
            .joinToString(" | ") {
                val comment = if (includeInputFields) it.comment?.let { c ->
                    " ($c)"
                } else null
                "${it.matrixGroupName}: ${it.matrixColumnName}${comment.orEmpty()}"
            }
    }

    fun createTalsanoAnswer(
        surveyPoint: SurveyPoint,
        answers: List<SurveyAnswer>,
        includeInputFields: Boolean
    ): TalsanoAnswer {
        // Throws IllegalArgumentException on an empty list, because several builders read
        // answers[0].
        require(answers.isNotEmpty()) {
            "The answers list must contain at least one item, even if it's an empty fallback answer."
        }

        // Point subtypes not matched here get a type-only answer.
        return when (surveyPoint) {
            is SurveyCtaSurveyPoint -> buildCtaAnswer(surveyPoint)
            is SurveyFormSurveyPoint -> buildFormAnswer(surveyPoint, answers, includeInputFields)
            is SurveyNpsSurveyPoint -> buildNoIdAnswerWithComment(surveyPoint, answers, includeInputFields)
            is SurveyQuestionSurveyPoint -> buildQuestionSurveyTypeAnswer(surveyPoint, answers, includeInputFields)
            else -> buildDefaultAnswer(surveyPoint)
        }
    }
}
