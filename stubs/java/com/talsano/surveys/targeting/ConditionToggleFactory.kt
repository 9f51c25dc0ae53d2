// Stand-in for the surveys SDK's condition toggle factory (outside code, not served by any
// registry): a survey with screens gets one screen toggle (its screens, its display delay) on a
// shared timer; a survey without screens has no conditions.
package com.talsano.surveys.targeting

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.helpers.Observable
import java.util.Timer

class ConditionToggleFactory {
    private val timer = Timer("talsano-conditions", true)

    internal fun create(
        survey: Survey,
        screens: Observable<CurrentScreensState>,
        listener: ConditionToggle.Listener,
    ): List<ConditionToggle> {
        if (survey.screens.isEmpty()) return emptyList()
        val conditions = survey.screens.map { ScreenCondition(it, null) }.toSet()
        val delay = survey.settings?.displayDelaySeconds ?: 0
        return listOf(ScreenConditionToggle(conditions, delay, timer, screens, listener))
    }
}
