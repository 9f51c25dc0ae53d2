// Stand-in for the surveys SDK's persistence manager (outside code, not served by any registry):
// the saved workspace and the user traits as observables, seen survey ids and presentation times,
// all kept in memory.
package com.talsano.surveys

import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.helpers.BehaviourObservable
import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.traits.UserTrait
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class PersistenceManager {
    private val workspace = BehaviourObservable<Workspace?>()
    private val traits = BehaviourObservable<List<UserTrait>>()
    @Volatile
    private var latestTraits: List<UserTrait> = emptyList()
    private val presentationTimes = ConcurrentHashMap<String, Date>()

    fun observeWorkspace(): Observable<Workspace?> = workspace

    fun saveWorkspace(value: Workspace) = workspace.notifyObservers(value)

    fun saveTraits(value: List<UserTrait>) {
        latestTraits = value
        traits.notifyObservers(value)
    }

    fun observeTraits(): Observable<List<UserTrait>> = traits

    fun findUserTrait(key: String): UserTrait? = latestTraits.firstOrNull { it.key == key }

    fun loadSeenSurveyIds(): Set<String> = presentationTimes.keys.toSet()

    fun lastPresentationTime(surveyId: String): Date? = presentationTimes[surveyId]
}
