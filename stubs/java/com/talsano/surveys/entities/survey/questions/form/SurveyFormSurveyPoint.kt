// Stand-in for the surveys SDK's form point (outside code, not served by any registry): its fields
// (id, label, whether required, field type: email, phone, text, confirmation, security_info, ...)
// and settings with the jump logic by the filled fields.
package com.talsano.surveys.entities.survey.questions.form

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.DisplayLogicSettings
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.display.DisplayLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic

open class SurveyFormPointSettings(
    override val displayLogicOperator: SurveyLogicOperator? = null,
    override val displayLogic: List<DisplayLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    val logic: List<SurveyPointFormLogic>? = null,
) : DisclaimerPointSettings(disclaimerSettings), DisplayLogicSettings

class SurveyFormField(
    @JvmField val id: Long,
    @JvmField val label: String?,
    @JvmField val required: Boolean,
    val fieldType: String,
)

open class SurveyFormSurveyPoint(
    override val id: Long,
    val settings: SurveyFormPointSettings?,
    val allFields: List<SurveyFormField>? = null,
) : SurveyPoint() {
    override val answerType: String get() = "form"
}
