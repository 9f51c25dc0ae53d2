/*
 * Checks the layout repository's choice between network and cache. Without the SDK cache flag it
 * calls the network. The request it sends moves the noTargeting attribute into privacy controls
 * and adds the colour mode as an attribute. With the flag set and a fresh cache timestamp in
 * preferences, it serves the cached experience and makes no network call. Each data source is a
 * real object that overrides the one method the repository should call. Every other method is
 * delegated to a proxy that throws, so an unexpected call fails the test. Unconfined dispatchers
 * let runBlocking collect the first emitted experience on the test thread.
 */
package com.raltetia.data.impl.repository

import android.app.Application
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.NetworkPageContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoktLayoutRepositoryImplTest {

    /**
     * Every layout request the network fake received. It must be empty when the cache serves the
     * experience.
     */
    private val requests = mutableListOf<LayoutRequest>()
    private fun response(session: String) = NetworkExperienceResponse(session, "token", NetworkPageContext("guid", "token"))
    /**
     * Only getExperience is implemented. It answers "network-session" and records the request, and
     * every other network method throws.
     */
    private val network = object : RoktNetworkDataSource by unused<RoktNetworkDataSource>() {
        override suspend fun getExperience(layoutRequest: LayoutRequest, sessionId: String?) =
            response("network-session").also { requests += layoutRequest }
    }
    /**
     * Only getCachedExperience is implemented, answering "cached-session" for any view, attributes
     * or filter.
     */
    private val cache = object : RoktCacheDataSource by unused<RoktCacheDataSource>() {
        override suspend fun getCachedExperience(viewName: String, attributes: Map<String, String>, cacheAttributesFilter: Map<String, String>) =
            response("cached-session")
    }
    /**
     * Preferences backed by the Robolectric application, shared between the repository and the
     * cache test, which writes a timestamp into them.
     */
    private val preferences = PreferenceUtil(RuntimeEnvironment.getApplication())

    /**
     * The feature flags map decides whether the cache is used. The session store and timings
     * repository share one time provider and one config with the repository.
     */
    private fun repository(flags: Map<String, Boolean>): RoktLayoutRepositoryImpl {
        val config = RoktSdkConfig(60_000, flags)
        val time = TimeProvider()
        return RoktLayoutRepositoryImpl(
            Dispatchers.Unconfined, network, cache, DomainMapperImpl(), SessionStore(time, config),
            RoktTimingsRepositoryImpl(Dispatchers.Unconfined, network, time, config), config, preferences, time,
        )
    }

    @Test
    fun withoutTheCacheFlagTheExperienceComesFromTheNetworkWithPrivacyAndColourMode() = runBlocking {
        // One plain attribute and one privacy attribute, so the test can see which of them stays
        // in the request's attributes.
        val attributes = mapOf("email" to "a@b.c", "noTargeting" to "true")

        // An empty flag map leaves the SDK cache off.
        val experience = repository(emptyMap()).getExperience("Thanks", attributes, PartnerCacheConfig(600), "DARK").first()

        assertEquals("network-session", experience.sessionId)
        assertFalse(experience.fromCache)
        val request = requests.single()
        // noTargeting is removed from the attributes, and the colour mode is added under
        // "colormode".
        assertEquals(mapOf("email" to "a@b.c", "colormode" to "DARK"), request.attributes)
        assertEquals(true, request.privacyControl!!.noTargeting)
        // noTargeting was given as "true" and becomes true. noFunctional was never given and stays
        // null.
        assertNull(request.privacyControl!!.noFunctional)
    }

    @Test
    fun aFreshCacheServesTheExperienceWithoutANetworkCall() = runBlocking {
        // Stores the current time as the cache timestamp, so the cache counts as fresh when the
        // repository checks it.
        preferences.saveLong("sdk_cache_timestamp", System.currentTimeMillis())

        val experience = repository(mapOf("mobile-sdk-use-sdk-cache" to true))
            .getExperience("Thanks", emptyMap(), PartnerCacheConfig(600), "LIGHT").first()

        assertEquals("cached-session", experience.sessionId)
        assertTrue(experience.fromCache)
        // An experience served from the cache carries "layouts" as its experience type header.
        assertEquals("layouts", experience.experienceTypeHeader)
        assertTrue(requests.isEmpty())
    }

    /**
     * Proxy for T whose every call throws an error naming the method, used as the delegate for
     * calls the tests never expect.
     */
    private inline fun <reified T : Any> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("${method.name} is not expected here") } as T
}
