package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.NetworkExperienceResponse

/**
 * Each get and set here takes the same viewName, attributes and cacheAttributes, so a getter is
 * called with the values a matching setter was given. Every member suspends and must run inside a
 * coroutine. Getters report an absent entry as null, and setters report their outcome as a
 * Boolean, so callers check these results rather than catch exceptions. clearCache takes no
 * arguments and applies to all cached data rather than a single view.
 */
interface RoktCacheDataSource {
    /**
     * Retrieves a cached experience from the data source.
     *
     * @param viewName The name of the view for which the cached experience is requested.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @return The [NetworkExperienceResponse] if found, or null if no cache exists.
     */
    suspend fun getCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilter: Map<String, String>
    ): NetworkExperienceResponse?

    /**
     * Caches a new experience in the data source.
     *
     * @param viewName The name of the view to cache.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @param experience The experience data to be cached.
     * @return Whether the operation was successful.
     */
    suspend fun setCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilter: Map<String, String>,
        experience: NetworkExperienceResponse
    ): Boolean

    /**
     * Retrieves the view state of experiences from the data source.
     *
     * @param viewName The name of the view for which the view state is requested.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @return The [ExperiencesViewState] if available, or null if not found.
     */
    suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>
    ): ExperiencesViewState?

    /**
     * Retrieves the view state of a plugin from the data source.
     *
     * @param viewName The name of the view where the plugin is used.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @param pluginId The ID of the plugin whose view state is requested.
     * @return The [PluginViewState] if available, or null if not found.
     */
    suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        pluginId: String,
    ): PluginViewState?

    /**
     * Caches the view state of a plugin.
     *
     * @param viewName The name of the view where the plugin is used.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @param viewState The view state of the plugin to be cached.
     * @return Whether the operation was successful.
     */
    suspend fun setPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        viewState: PluginViewState
    ): Boolean

    /**
     * Caches the view state of multiple experiences.
     *
     * @param viewName The name of the view where the experiences are used.
     * @param attributes The attributes of the request.
     * @param cacheAttributes Attributes related to caching.
     * @param viewState The view state of the experiences to be cached.
     * @return Whether the operation was successful.
     */
    suspend fun setExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributesFilters: Map<String, String>,
        viewState: ExperiencesViewState
    ): Boolean

    /**
     * Clears all cached data from the data source.
     */
    suspend fun clearCache()
}
