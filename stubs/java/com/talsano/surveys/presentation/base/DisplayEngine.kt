// Stand-in for the surveys SDK's display engine (outside code, not served by any registry): holds
// the survey being shown, the colour scheme and design factory its screens use, whether it fills
// the screen, the jump logic and recall tags its points use, and the answers handed in by the
// point displayers; the SDK's survey screens are not in the checkout.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.TextRecallingManager
import com.talsano.surveys.components.surveyLogic.SurveyLogic
import com.talsano.surveys.components.surveyLogic.SurveyLogicImpl
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.helpers.ImageLoader
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.infrastructure.storage.survey.SurveyStore

open class DisplayEngine(private val logger: Logger) {
    @Volatile
    var shownSurvey: Survey? = null
        private set

    @Volatile
    var colorScheme: ColorScheme? = null

    /** True when the survey fills the screen rather than showing as a pop-up. */
    @Volatile
    var isSurveyFullScreen: Boolean = false

    /** Builds the parts of the points in the survey's theme; set with the theme. */
    var designFactory: DesignFactory? = null

    var surveyLogic: SurveyLogic = SurveyLogicImpl()

    var surveyMessages: SurveyMessages = SurveyMessages()

    lateinit var textRecallingManager: TextRecallingManager

    /** Answers given in the shown survey, one per point. */
    val surveyStore: SurveyStore = SurveyStore()

    /** Answer actions of the shown survey, in the order the points were answered. */
    val answerActions: MutableList<SurveyAnswerAction> = mutableListOf()

    /** Loads the survey's header logo; none is set when the host gives no image loader. */
    var imageLoader: ImageLoader? = null

    val currentSurvey: Survey? get() = shownSurvey

    fun isShowingSurvey(): Boolean = shownSurvey != null

    /** Share of the shown survey's points that come before [point], in percent (0 when unknown). */
    fun getSurveyProgressInPercents(point: SurveyPoint): Int {
        val points = shownSurvey?.points.orEmpty()
        val index = points.indexOfFirst { it.id == point.id }
        return if (index < 0) 0 else index * 100 / points.size
    }

    open fun showSurvey(survey: Survey) {
        shownSurvey = survey
        answerActions.clear()
        surveyStore.clearStore()
        logger.log("Showing survey ${survey.id}")
    }

    fun shouldHideFooter(): Boolean = shownSurvey?.settings?.hideFooter ?: false

    open fun onAnswerAction(action: SurveyAnswerAction) {
        answerActions += action
        logger.log("Answered point ${action.surveyPointId}, next ${action.nextPointId}")
    }

    /** Recall tags replaced when the recall manager is set, else the text as given. */
    fun replaceTags(text: String?): String? =
        if (::textRecallingManager.isInitialized) textRecallingManager.replaceTags(text) else text

    /** The user went back from the point being shown; its answer action is dropped. */
    open fun onBackClick() {
        answerActions.removeLastOrNull()
        logger.log("Back from the current point")
    }

    open fun surveyClosed() {
        logger.log("Survey ${shownSurvey?.id} closed")
        shownSurvey = null
    }
}
