// Stand-ins for the surveys SDK's targeting state sources (outside code, not served by any
// registry): the screens the user is on, whether a survey was presented in this session, when
// surveys were last presented and which were seen.
package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveScreen

internal fun interface ActiveScreenProvider {
    fun provideActiveScreens(): List<ActiveScreen>
}

fun interface PresentationStateProvider {
    fun wasAnySurveyPresented(): Boolean
}

fun interface PresentationTimesProvider {
    fun lastPresentationTimeMs(surveyId: String): Long?
}

fun interface SeenSurveysProvider {
    fun provideSeenSurveyIds(): Set<String>
}
