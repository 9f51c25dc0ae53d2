// Stand-in for the surveys SDK's call-to-action point (outside code, not served by any registry):
// its settings by button kind (go on, close the survey, open a link) with the button text, and the
// point that follows it.
package com.talsano.surveys.entities.survey.questions.cta

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.DisplayLogicSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic

open class CtaSettings(
    override val displayLogicOperator: SurveyLogicOperator? = null,
    override val displayLogic: List<DisplayLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    val buttonText: String? = null,
) : DisclaimerPointSettings(disclaimerSettings), DisplayLogicSettings

class ButtonNextCtaSettings(buttonText: String? = null) : CtaSettings(buttonText = buttonText)

class ButtonCloseCtaSettings(buttonText: String? = null) : CtaSettings(buttonText = buttonText)

class ButtonLinkCtaSettings(val link: String?, buttonText: String? = null) : CtaSettings(buttonText = buttonText)

open class SurveyCtaSurveyPoint(
    override val id: Long,
    val ctaSettings: CtaSettings?,
    val nextSurveyPointId: Long? = null,
) : SurveyPoint() {
    override val answerType: String get() = "cta"

    /** A close button ends the survey (no next point); the other kinds go on to the next point. */
    fun getNextSurveyPointIdDependentFromAnswerType(): Long? =
        if (ctaSettings is ButtonCloseCtaSettings) null else nextSurveyPointId
}
