// Stand-in for the raltetia SDK's experience cache (com.raltetia.network), which the checkout
// lacks: experiences and view states stored as JSON files through CacheDataService, keyed by view
// name and by the attributes the partner's cache settings name (all of them when it names none).
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.serialization.json.Json

internal class RoktCacheDataSourceImpl(
    private val cache: CacheDataService,
    private val json: Json,
) : RoktCacheDataSource {

    private fun fileName(kind: String, viewName: String, attributes: Map<String, String>, filter: Map<String, String>): String {
        val keyed = if (filter.isEmpty()) attributes else attributes.filterKeys { it in filter }
        return "$kind-${(viewName + keyed.toSortedMap()).hashCode().toUInt()}.json"
    }

    override suspend fun getCachedExperience(viewName: String, attributes: Map<String, String>, cacheAttributesFilter: Map<String, String>) =
        cache.getCachedData(fileName("experience", viewName, attributes, cacheAttributesFilter))
            ?.let { runCatching { json.decodeFromString<NetworkExperienceResponse>(it) }.getOrNull() }

    override suspend fun setCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilter: Map<String, String>,
        experience: NetworkExperienceResponse,
    ) = cache.cacheData(fileName("experience", viewName, attributes, cacheAttributesFilter), json.encodeToString(experience))

    override suspend fun getExperiencesViewState(viewName: String, attributes: Map<String, String>, cacheAttributesFilters: Map<String, String>) =
        cache.getCachedData(fileName("experiences-state", viewName, attributes, cacheAttributesFilters))
            ?.let { runCatching { json.decodeFromString<ExperiencesViewState>(it) }.getOrNull() }

    override suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        pluginId: String,
    ) = cache.getCachedData(fileName("plugin-$pluginId", viewName, attributes, cacheAttributesFilters))
        ?.let { runCatching { json.decodeFromString<PluginViewState>(it) }.getOrNull() }

    override suspend fun setPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        viewState: PluginViewState,
    ) = cache.cacheData(fileName("plugin-${viewState.pluginId}", viewName, attributes, cacheAttributesFilters), json.encodeToString(viewState))

    override suspend fun setExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        viewState: ExperiencesViewState,
    ) = cache.cacheData(fileName("experiences-state", viewName, attributes, cacheAttributesFilters), json.encodeToString(viewState))

    override suspend fun clearCache() = cache.clearCache()
}
