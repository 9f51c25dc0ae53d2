/*
 * Optionally shuffles a question's answer options according to its settings.
 */
package com.talsano.surveys.presentation.base.micro

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings

import java.util.Collections

object QuestionOptionsShuffler {

    /**
     * Returns point.answers unchanged when there are no settings, no answers, randomization is
     * off, or the settings are not single, multiple or matrix. Otherwise it returns a new shuffled
     * list. The shuffle function can be swapped, for example for a fixed order.
     */
    fun shuffleListIfNecessary(
        point: SurveyQuestionSurveyPoint,
        shuffle: (list: List<*>) -> Unit = Collections::shuffle
    ): List<QuestionPointAnswer> {
        val settings = point.settings

        if (settings == null || point.answers.isEmpty()) {
            return point.answers
        }

        // These stay false for any other settings type, which means no shuffle.
        var randomizeAnswers: Boolean? = false
        var randomizeExceptLast: Boolean? = false

        if (settings is SurveyPointSingleSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.randomizeExceptLast
        } 

        if (settings is SurveyPointMultipleSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.randomizeExceptLast
        } 

        if (settings is SurveyPointMatrixSettings) {
            randomizeAnswers = settings.randomizeAnswers
            randomizeExceptLast = settings.randomizeExceptLast
        }

        if (randomizeAnswers != true) {
            return point.answers
        }
        
        // The shuffle works on a copy, so point.answers is never reordered.
        val interactiveContent = ArrayList(point.answers)
        
        // The last option keeps its position, so it is taken out before shuffling
        if (randomizeExceptLast == true) {
            interactiveContent.removeAt(interactiveContent.lastIndex)
        }
        
        shuffle(interactiveContent)

        // The original last option is appended again. For example, [A, B, C, D] becomes a shuffle
        // of [A, B, C] followed by D. With a single option the result equals the input.
        if (randomizeExceptLast == true) {
            interactiveContent.add(point.answers.last())
        }

        return interactiveContent
    }
}
