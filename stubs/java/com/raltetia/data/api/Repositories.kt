// Stand-in for the raltetia SDK's repository interfaces (com.raltetia.data.api), which the checkout
// lacks; each holds the members its implementation beside the callers overrides.
package com.raltetia.data.api

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.event.NetworkEventRequest
import kotlinx.coroutines.flow.Flow

interface RoktLayoutRepository {
    val savedExperience: PartnerExperienceResponse?

    suspend fun cacheExperienceResponse(viewName: String, attributes: Map<String, String>?, partnerCacheConfig: PartnerCacheConfig?): Boolean

    suspend fun cacheExperiencesViewState(viewState: ExperiencesViewState)

    suspend fun cacheViewState(viewName: String, attributes: Map<String, String>?, partnerCacheConfig: PartnerCacheConfig?, viewState: PluginViewState)

    suspend fun getCachedViewState(viewName: String, attributes: Map<String, String>?, partnerCacheConfig: PartnerCacheConfig?, pluginId: String): PluginViewState?

    fun getExperience(viewName: String, attributes: Map<String, String>?, partnerCacheConfig: PartnerCacheConfig?, colorMode: String): Flow<PartnerExperienceResponse>

    suspend fun getExperiencesViewState(viewName: String, attributes: Map<String, String>?, partnerCacheConfig: PartnerCacheConfig?): ExperiencesViewState?
}

interface RoktTimingsRepository {
    suspend fun postTimings()
    fun resetPageTimings()
    fun setExperiencesRequestEndTime()
    fun setExperiencesRequestStartTime()
    fun setInitEndTime()
    fun setInitStartTime()
    fun setPageInitTime(pageInit: Long)
    fun setPlacementInteractiveTime()
    fun setPluginAttributes(id: String, name: String)
    fun setSelectionEndTime()
    fun setSelectionStartTime()
    fun setSessionAttributes(sessionId: String?, pageId: String?, pageInstanceGuid: String?)
}

interface RoktSignalViewedRepository

interface RoktEventRepository {
    suspend fun postEvents(events: List<EventRequestModel>)
}

/** Turns the SDK's own models into what the service takes. */
interface DomainMapper {
    fun toNetworkEventRequest(event: EventRequestModel, sessionId: String, timeStamp: String): NetworkEventRequest
}

interface RoktInitRepository {
    suspend fun init(): RoktSdkConfig
}

interface RoktDiagnosticRepository {
    suspend fun postDiagnostics(code: String, throwable: Throwable)
}

interface RoktFontRepository {
    suspend fun downloadFont(url: String): ByteArray
}
