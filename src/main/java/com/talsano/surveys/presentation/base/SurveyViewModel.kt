/*
 * Keeps a saved UI Bundle for each survey point id.
 */
package com.talsano.surveys.presentation.base

import android.os.Bundle

internal class SurveyViewModel : BaseViewModel() {

    private val surveyPointUiState = mutableMapOf<Long, Bundle>()

    /**
     * Returns null for a point that was never saved.
     */
    fun restorePointState(pointId: Long): Bundle? {
        return surveyPointUiState[pointId]
    }

    /**
     * A later save for the same id replaces the earlier Bundle.
     */
    fun savePointState(pointId: Long, state: Bundle) {
        surveyPointUiState[pointId] = state
    }
}
