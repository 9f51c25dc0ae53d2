/*
 * Turns entity display logic and survey points into core logic objects. toCoreLogic on the general
 * display logic type hands each variant to its own converter. toQuestionSuggestion then uses that
 * to build a QuestionSuggestion from a point's id, its display logic list and its operator.
 * toCoreOperator is the shared AND/OR mapping, and the converters in this package also call it for
 * their group operators.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.DisplayLogic
import com.talsano.surveys.core.logic.display.models.QuestionSuggestion
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DateDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.FormDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.MatrixDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.MultipleChoiceDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.RangeDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.display.TextDisplayLogic

internal fun com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic.toCoreLogic(): DisplayLogic {
    // Inside each branch this is smart-cast to the matched subtype, so toCoreLogic() resolves to
    // that subtype's own extension instead of calling this function again. The when has no else,
    // so a new subtype must be added here before the code builds.
    return when (this) {
        is TextDisplayLogic -> toCoreLogic()
        is DateDisplayLogic -> toCoreLogic()
        is RangeDisplayLogic -> toCoreLogic()
        is SingleChoiceDisplayLogic -> toCoreLogic()
        is MultipleChoiceDisplayLogic -> toCoreLogic()
        is MatrixDisplayLogic -> toCoreLogic()
        is FormDisplayLogic -> toCoreLogic()
    }
}

// operator
internal fun SurveyLogicOperator.toCoreOperator(): AndOrOperator {
    return when (this) {
        SurveyLogicOperator.AND -> AndOrOperator.AND
        SurveyLogicOperator.OR -> AndOrOperator.OR
    }
}

internal fun SurveyPoint.toQuestionSuggestion(
): QuestionSuggestion {
    // Only four point types are handled, and any other point throws IllegalArgumentException. Each
    // branch falls back to AND and an empty list when the settings, operator or display logic are
    // null, so a point with null settings yields a suggestion holding only its id, AND and no
    // logic. CTA points read ctaSettings, while the others read settings.
    return when (this) {
        is SurveyCtaSurveyPoint -> QuestionSuggestion(
            questionId = this.id,
            displayLogicOperator = this.ctaSettings?.displayLogicOperator?.toCoreOperator() ?: AndOrOperator.AND,
            displayLogic = this.ctaSettings?.displayLogic?.map { it.toCoreLogic() }
                ?: listOf()
        )

        is SurveyFormSurveyPoint -> QuestionSuggestion(
            questionId = this.id,
            displayLogicOperator = this.settings?.displayLogicOperator?.toCoreOperator() ?: AndOrOperator.AND,
            displayLogic = this.settings?.displayLogic?.map { it.toCoreLogic() }
                ?: listOf()
        )

        is SurveyNpsSurveyPoint -> QuestionSuggestion(
            questionId = this.id,
            displayLogicOperator = this.settings?.displayLogicOperator?.toCoreOperator() ?: AndOrOperator.AND,
            displayLogic = this.settings?.displayLogic?.map { it.toCoreLogic() }
                ?: listOf()
        )

        is SurveyQuestionSurveyPoint -> QuestionSuggestion(
            questionId = this.id,
            displayLogicOperator = this.settings?.displayLogicOperator?.toCoreOperator() ?: AndOrOperator.AND,
            displayLogic = this.settings?.displayLogic?.map { it.toCoreLogic() }
                ?: listOf()
        )

        else -> throw IllegalArgumentException("Unsupported survey point")
    }
}
