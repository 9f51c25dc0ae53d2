// Stand-in for the raltetia SDK's repository interfaces (com.raltetia.data.api), which the checkout
// lacks; each holds the members its implementation beside the callers overrides.
package com.raltetia.data.api

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.PartnerExperienceResponse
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

interface RoktEventRepository

interface DomainMapper
