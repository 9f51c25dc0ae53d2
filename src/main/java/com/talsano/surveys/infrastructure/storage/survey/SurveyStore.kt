/*
 * Keeps the survey answers in memory, holding at most one item per survey point id when items are
 * added through saveAnswer. The list is replaced on each change and never mutated, so callers of
 * getAnswers keep a stable snapshot.
 */
package com.talsano.surveys.infrastructure.storage.survey

import com.talsano.surveys.infrastructure.storage.interfaces.QuestionAnswerItem
import com.talsano.surveys.infrastructure.storage.interfaces.SurveyAnswersStore

class SurveyStore: SurveyAnswersStore {

    private var answers: List<QuestionAnswerItem> = emptyList()

    fun clearStore() {
        answers = emptyList()
    }

    fun getAnswers(): List<QuestionAnswerItem> {
        return answers
    }

    override fun findAnswerBy(surveyPointId: Long): QuestionAnswerItem? {
        return answers.firstOrNull { it.surveyPointId == surveyPointId }
    }

    /**
     * Drops any earlier answer for the same point and appends the new one, so the order follows
     * the latest save. For example, [p1, p2] after saving p1 becomes [p2, p1].
     */
    fun saveAnswer(answer: QuestionAnswerItem) {
        answers = answers.filter { it.surveyPointId != answer.surveyPointId }  + answer
    }
}
