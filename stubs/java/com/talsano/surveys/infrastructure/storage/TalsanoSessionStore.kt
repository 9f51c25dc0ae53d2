// Stand-in for the surveys SDK's session store (outside code, not served by any registry): one
// cache per survey id for the life of the app session, so rebuilt targeting keeps what the
// session already knows about a survey.
package com.talsano.surveys.infrastructure.storage

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class TalsanoSessionStore {
    private val caches = ConcurrentHashMap<String, SurveySessionCache>()

    fun getCacheFor(surveyId: String): SurveySessionCache = caches.getOrPut(surveyId) { SurveySessionCache() }
}

/** What the session knows about one survey: when its conditions last all passed. */
class SurveySessionCache {
    @Volatile
    var lastReadyTime: Date? = null
}
