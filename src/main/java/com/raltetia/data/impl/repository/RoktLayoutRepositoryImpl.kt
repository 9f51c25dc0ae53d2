/*
 * Fetches partner experiences from a persistent cache or from the network, and keeps in-memory
 * state so cache entries can be written later. getExperience reads the cache only when a config is
 * given, the feature flag is on, and the saved timestamp is within the configured duration;
 * otherwise it calls the network and keeps the raw response. It also records the view name,
 * filtered attributes and config. cacheExperiencesViewState later reuses those recorded values, so
 * it writes nothing until getExperience or getCachedViewState has stored a config.
 * cacheExperienceResponse persists the kept network response and stamps the time that the expiry
 * check reads.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.toPartnerExperienceResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("TooManyFunctions")
public class RoktLayoutRepositoryImpl internal constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: RoktCacheDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val timingsRepository: RoktTimingsRepository,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val timeProvider: TimeProvider
) : RoktLayoutRepository {

    /**
     * Holds the last mapped response that getExperience emitted, replaced on every call whether it
     * came from the cache or the network.
     */
    override var savedExperience: PartnerExperienceResponse? = null
        private set

    // Cache experience response fields
    private var cacheExperienceResponse: NetworkExperienceResponse? = null // Complete cached experience data
    /**
     * This field and the two below are written by getExperience and getCachedViewState and read
     * only by cacheExperiencesViewState.
     */
    private var cachedViewName: String? = null
    private var cacheAttributes: Map<String, String>? = null
    private var cachedPartnerCacheConfig: PartnerCacheConfig? = null

    private fun isCacheEnabled(): Boolean {
        return sdkConfig.isFeatureFlagEnabled("mobile-sdk-use-sdk-cache")
    }

    @Suppress("MagicNumber")
    private fun isCacheExpired(partnerCacheConfig: PartnerCacheConfig): Boolean {
        val cacheTimeStamp = preferenceUtil.getLong(SDK_CACHE_TIMESTAMP_KEY)
        val currentTimeStamp = timeProvider.currentTimeMillis
        // The duration is given in seconds but compared in milliseconds; for example, a 300 s
        // duration counts as expired once more than 300000 ms have passed since the last
        // successful write.
        return currentTimeStamp - cacheTimeStamp > partnerCacheConfig.cacheDurationInSeconds * 1000
    }

    /**
     * Returns false without touching the cache when there is no kept network response, no config,
     * or the flag is off. Otherwise it clears the whole cache before writing, so a failed write
     * leaves no entry and keeps the previous timestamp.
     */
    override suspend fun cacheExperienceResponse(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?
    ): Boolean {
        // Early exit if any required parameters are missing
        if (cacheExperienceResponse == null || partnerCacheConfig == null || !isCacheEnabled()) return false

        // Clear existing cache before adding new experience
        cacheDataSource.clearCache()

        // Cache the complete experience data using stored cache configuration
        val experienceData = cacheExperienceResponse ?: return false
        val filteredAttributes = getFilteredAttributes(attributes)
        val cacheAttributesFilter = partnerCacheConfig.cacheAttributes
        val isCached = cacheDataSource.setCachedExperience(
            viewName = viewName,
            attributes = filteredAttributes,
            cacheAttributesFilter = cacheAttributesFilter,
            experience = experienceData
        )

        // Persist timestamp only on successful write
        if (isCached) {
            // isCacheExpired measures age from this value, so each successful write restarts the
            // cache duration.
            preferenceUtil.saveLong(SDK_CACHE_TIMESTAMP_KEY, timeProvider.currentTimeMillis)
        }

        return isCached
    }

    /**
     * Takes its key from the values recorded by the latest getExperience or getCachedViewState
     * call rather than from arguments. If no config has been recorded, or no view name was stored,
     * nothing is written.
     */
    override suspend fun cacheExperiencesViewState(
        viewState: ExperiencesViewState
    ) {
        // Early exit if any required parameters are missing
        if (cachedPartnerCacheConfig == null || !isCacheEnabled()) return

        // Cache the experiences view state using stored cache configuration
        cachedViewName?.let { viewName ->
            val filteredAttributes = getFilteredAttributes(cacheAttributes)
            // The property is mutable and cannot be smart-cast, so the empty-map fallback only
            // applies if the field changed after the null check above.
            val cacheAttributesFilters = cachedPartnerCacheConfig?.cacheAttributes ?: emptyMap()

            cacheDataSource.setExperiencesViewState(
                viewName = viewName,
                attributes = filteredAttributes,
                cacheAttributesFilters = cacheAttributesFilters,
                viewState = viewState
            )
        }
    }

    override suspend fun cacheViewState(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        viewState: PluginViewState
    ) {
        // A null config or a disabled flag silently skips the write.
        if (partnerCacheConfig != null && isCacheEnabled()) {
            val filteredAttributes = getFilteredAttributes(attributes)
            val cacheAttributesFilter = partnerCacheConfig.cacheAttributes

            cacheDataSource.setPluginViewState(
                viewName = viewName,
                attributes = filteredAttributes,
                cacheAttributesFilters = cacheAttributesFilter,
                viewState = viewState
            )
        }
    }

    override suspend fun getCachedViewState(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginId: String
    ): PluginViewState? {
        if (partnerCacheConfig == null || !isCacheEnabled()) {
            return null
        }

        // Records the lookup key so that a later cacheExperiencesViewState stores its state under
        // the same view name, attributes and config.
        cachedViewName = viewName
        cacheAttributes = getFilteredAttributes(attributes)
        cachedPartnerCacheConfig = partnerCacheConfig

        return cacheDataSource.getPluginViewState(
            viewName = viewName,
            attributes = getFilteredAttributes(attributes),
            cacheAttributesFilters = partnerCacheConfig.cacheAttributes,
            pluginId = pluginId
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String
    ): Flow<PartnerExperienceResponse> = flow {
        // Privacy controls taken from the attributes are sent only with the network request, never
        // used for the cache lookup.
        val partnerPrivacyControls = attributes?.let { getPrivacyControls(it) }

        // Check for pageInitAt attribute and set it in timings repository
        val pageInitTime = attributes?.let { getPageInitTime(it) }
        if (pageInitTime != null) {
            timingsRepository.setPageInitTime(pageInitTime)
        }

        // Check if we should use cached data only
        // 1. Cache is enabled in configuration
        // 2. Cache has not expired
        val useCachedData = partnerCacheConfig != null &&
            isCacheEnabled() &&
            !isCacheExpired(partnerCacheConfig)

        // On a cache hit the kept network response is dropped, so cacheExperienceResponse returns
        // false until the next network fetch. The hit is tagged as a layouts response that came
        // from the cache.
        var response = if (useCachedData) {
            cacheDataSource.getCachedExperience(
                viewName = viewName,
                attributes = getFilteredAttributes(attributes),
                cacheAttributesFilter = partnerCacheConfig!!.cacheAttributes
            )?.apply {
                // Clear memory cache on cache hit - data is being used
                cacheExperienceResponse = null
                // Set experience type header as "layouts" for cached responses
                experienceTypeHeader = "layouts"
                // Mark this response as coming from cache
                fromCache = true
            }
        } else {
            null
        }

        // This branch runs on a cache miss as well as when the cache is not used at all. The color
        // mode is added to the request attributes only, so it never becomes part of a cache key.
        if (response == null) {
            response = datasource.getExperience(
                LayoutRequest(
                    viewName = viewName,
                    attributes = addColorModeAttribute(getFilteredAttributes(attributes), colorMode),
                    privacyControl = partnerPrivacyControls
                ),
                sessionStore.getValidSession()
            )
            // set to a separate variable
            // to cache if user decides to call cacheExperienceResponse
            cacheExperienceResponse = response
        }

        val experienceResponse = response.toPartnerExperienceResponse()
        savedExperience = experienceResponse

        // Store cache configuration when we receive the response
        cachedViewName = viewName
        // These are stored even when the config is null, in which case a later
        // cacheExperiencesViewState does nothing.
        cacheAttributes = getFilteredAttributes(attributes)
        cachedPartnerCacheConfig = partnerCacheConfig

        // The session id from the response, whether cached or fetched, becomes the current
        // session.
        sessionStore.updateSession(experienceResponse.sessionId)
        emit(experienceResponse)
    }.flowOn(ioDispatcher)

    override suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?
    ): ExperiencesViewState? {
        if (partnerCacheConfig == null || !isCacheEnabled()) {
            return null
        }

        // Uses the same attribute filtering and config filters as the writes, so lookups match the
        // stored keys.
        return cacheDataSource.getExperiencesViewState(
            viewName = viewName,
            attributes = getFilteredAttributes(attributes),
            cacheAttributesFilters = partnerCacheConfig.cacheAttributes
        )
    }

    internal companion object {

        /**
         * Preference key for storing the SDK cache timestamp.
         */
        private const val SDK_CACHE_TIMESTAMP_KEY = "sdk_cache_timestamp"
    }
}
