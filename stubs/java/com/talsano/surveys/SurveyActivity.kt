// Stand-in for the surveys SDK's survey screen (outside code, not served by any registry): the
// activity that hosts a survey's point fragments and hands them the display engine (with the
// survey's colour scheme), the error display and the points' saved input states.
package com.talsano.surveys

import androidx.appcompat.app.AppCompatActivity
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.ErrorDisplayer
import com.talsano.surveys.presentation.base.SurveyViewModel

open class SurveyActivity : AppCompatActivity() {
    val errorDisplayer: ErrorDisplayer = ErrorDisplayer()

    open val displayEngine: DisplayEngine = DisplayEngine(Logger())

    /** Input states of the survey's points, kept while the screen lives. */
    internal val surveyViewModel: SurveyViewModel = SurveyViewModel()
}
