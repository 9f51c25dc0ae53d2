/*
 * Turns each kind of survey question's raw input into a QuestionAnswerItem keyed by its survey
 * point id. Every method pairs a typed QuestionAnswered variant with a flat list of string values.
 * Text and date answers put the same string in both places. Single, multiple and range answers
 * keep only the non-null texts. Matrix and form answers keep their structure only in the typed
 * variant. A call-to-action answer carries neither.
 */
package com.talsano.surveys.infrastructure.storage.survey

import com.talsano.surveys.core.logic.display.models.FormAnswer
import com.talsano.surveys.core.logic.display.models.MatrixAnswer
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.infrastructure.storage.interfaces.QuestionAnswerItem

class SurveyAnswerFactory {
    /**
     * The answer string is stored both in the typed Text value and as the only string value.
     */
    fun createTextAnswer(surveyPointId: Long, answer: String): QuestionAnswerItem {
        val answeredQuestion = QuestionAnswered.Text(surveyPointId, answer)
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOf(answer),
            answeredQuestion = answeredQuestion
        )
    }

    fun createDateAnswer(surveyPointId: Long, answer: String): QuestionAnswerItem {
        val answeredQuestion = QuestionAnswered.Date(surveyPointId, answer)
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOf(answer),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * A null answerId is passed through to the Single value, and a null textValue gives an empty
     * stringValues list.
     */
    fun createSingleChoiceAnswer(
        surveyPointId: Long,
        answerId: Long?,
        textValue: String?,
    ): QuestionAnswerItem {
        val answeredQuestion =
            QuestionAnswered.Single(surveyPointId, answerId)
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOfNotNull(textValue),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * Null texts are dropped, so stringValues can be shorter than answerIds. For example, ids [1,
     * 2] with texts [null, "x"] give ["x"], and positions no longer line up with the ids.
     */
    fun createMultipleChoiceAnswer(
        surveyPointId: Long,
        answerIds: List<Long>,
        textValues: List<String?>,
    ): QuestionAnswerItem {
        val answeredQuestion =
            QuestionAnswered.Multiple(surveyPointId, answerIds)
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = textValues.filterNotNull(),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * Works like the single-choice case: the id may be null, and a null text leaves stringValues
     * empty.
     */
    fun createRangeAnswer(surveyPointId: Long, answerId: Long?, textValue: String?): QuestionAnswerItem {
        val answeredQuestion =
            QuestionAnswered.Range(surveyPointId, answerId)
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOfNotNull(textValue),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * Each map entry becomes one MatrixAnswer from row id to column id, so each row holds at most
     * one column. No string values are kept.
     */
    fun createMatrixAnswer(
        surveyPointId: Long,
        answer: Map<Long, Long>,
    ): QuestionAnswerItem {
        val answeredQuestion = QuestionAnswered.Matrix(
            surveyPointId,
            answers = answer.map { (rowId, columnId) ->
                MatrixAnswer(
                    rowId = rowId,
                    columnId = columnId
                )
            }
        )
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOf(),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * Each (fieldId, text) pair becomes a FormAnswer in list order. The texts live only in the
     * typed Form value.
     */
    fun createFormAnswer(
        surveyPointId: Long,
        answers: List<Pair<Long, String>>
    ): QuestionAnswerItem {
        val answeredQuestion = QuestionAnswered.Form(
            surveyPointId,
            answers = answers.map {
                FormAnswer(fieldId = it.first, answer = it.second)
            }
        )
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOf(),
            answeredQuestion = answeredQuestion
        )
    }

    /**
     * The item records only that the point was reached, with a null answeredQuestion and no
     * strings.
     */
    fun createCtaAnswer(surveyPointId: Long): QuestionAnswerItem {
        return QuestionAnswerItem(
            surveyPointId = surveyPointId,
            stringValues = listOf(),
            answeredQuestion = null
        )
    }
}
