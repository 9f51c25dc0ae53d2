/*
 * Helpers shared by the smiley-scale fragments: they index answers by their text, detect the
 * three-option layout, and turn a tapped answer into a SurveyAnswer for the submit listener.
 */
package com.talsano.surveys.presentation.question.smileyscale

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.SubmitListener

object SmileyScaleUtils {
    @JvmStatic
    fun convertAnswersToMap(answers: List<QuestionPointAnswer>): Map<String, QuestionPointAnswer> {
        // Keys are possibleAnswer texts. A later answer with the same text replaces an earlier
        // one, so the map can be smaller than the list.
        val answersMap = HashMap<String, QuestionPointAnswer>(answers.size)
        answers.forEach {
            answersMap[it.possibleAnswer] = it
        }
        return answersMap
    }

    @JvmStatic
    fun isThreeOptionsSmileyScale(answersSize: Int): Boolean {
        return answersSize == 3
    }

    @JvmStatic
    fun onSmileyClicked(questionPointAnswer: QuestionPointAnswer, submitListener: SubmitListener) {
        // The submitted answer carries both the answer's id, which drives next-point logic, and
        // its text.
        val answer = SurveyAnswer().apply {
            questionAnswerId = questionPointAnswer.id
            content = questionPointAnswer.possibleAnswer
        }
        submitListener.onSubmit(answer)
    }
}
