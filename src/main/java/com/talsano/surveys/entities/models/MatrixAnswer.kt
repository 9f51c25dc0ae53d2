/*
 * Wraps a map from answer id to chosen column id for a matrix question, built from pairs or from
 * raw survey answers.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.infrastructure.network.SurveyAnswer

@JvmInline
value class MatrixAnswer(
    val answerToColumnIds: Map<Long, Long>
) {
    constructor(
        vararg answerToColumnIds: Pair<Long, Long>
    ) : this(
        answerToColumnIds = answerToColumnIds.toMap()
    )

    fun getColumnValue(answerId: Long): Long? {
        return this.answerToColumnIds[answerId]
    }

    fun hasColumnValueFor(answerId: Long): Boolean {
        return this.getColumnValue(answerId) != null
    }

    companion object {

        fun fromRawAnswers(surveyAnswers: List<SurveyAnswer>): MatrixAnswer {
            // An empty list or a null first content gives an empty map.
            if (surveyAnswers.firstOrNull()?.content == null) {
                return MatrixAnswer(
                    answerToColumnIds = emptyMap()
                )
            }
            return MatrixAnswer(
                answerToColumnIds = surveyAnswers.associate {
                    // Content is parsed as the column id: answers (5,"2") and (6,"3") give {5=2,
                    // 6=3}, and a repeated answer id keeps its last column.
                    it.questionAnswerId!! to it.content!!.toLong()
                }
            )
        }

    }
}
