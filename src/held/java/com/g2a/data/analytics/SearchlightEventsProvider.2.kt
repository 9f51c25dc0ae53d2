package com.g2a.data.analytics

import com.g2a.commons.events.TokenRefreshEventBus
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.SearchlightEvent
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.data.api.MobileAPI
import com.g2a.data.helper.SessionIdProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IUserCountryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class SearchlightEventsProvider @Inject constructor(
    private val mobileAPI: MobileAPI,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val sessionIdProvider: SessionIdProvider,
    private val userCountryProvider: IUserCountryProvider,
) : ISearchlightEventsProvider {

    private var isNewSession: Boolean = false
    private val compositeSubscription = CompositeSubscription()
    private var batchJob: Job? = null
    private val mutex = Mutex()

    private var screenViewId: String? = null
    private var lastEventTimestamp = AtomicLong(0)
    private var firstEventTimestamp = AtomicLong(0)

    override fun getScreenViewId(): String? = screenViewId

    private fun sendSingleEvent(event: SearchlightEventPayload) {
        // Country is filled only when a user is present and its country is an empty string. A null
        // country is left as it is, and a null code from the provider becomes a null country.
        val eventToSend = event
            .takeIf { it.user != null && it.user?.country?.isEmpty() == true }
            ?.let {
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                val updatedUser = it.user?.copy(country = userCountryProvider.getCountryCode()?.uppercase(Locale.ROOT))
                it.copy(user = updatedUser)
            } ?: event
        val searchlightEvent = SearchlightEvent(listOf(eventToSend))

        try {
            // This call blocks the caller. Events go to Firebase only if it returns without
            // throwing.
            mobileAPI.sendSearchlightEvent(searchlightEvent).execute()
            searchlightEvent.events.forEach { event ->
                firebaseEventsProvider.sendSearchlightEvent(event)
            }
            Timber.d("Searchlight event -> ${event.name} -> $searchlightEvent")
        } catch (e: Exception) {
            Timber.d("Searchlight event error -> event name ${event.name}, error -> ${e.localizedMessage}")
        }
    }

    private fun shouldUpdateMarketingInfo(): Boolean {
        // With no recorded affiliate change, marketing info is always due for an update.
        val lastAffiliateChangeTime = sessionIdProvider.lastAffiliateChangeTime ?: return true
        val lastAffiliateChangeDateTime = ZonedDateTime
            .parse(lastAffiliateChangeTime, sessionIdProvider.formatter)

        // This is true once the last affiliate change is older than the session expiry. With 30
        // minutes, a change at 10:00 checked at 10:31 gives true.
        return lastAffiliateChangeDateTime.isBefore(
            ZonedDateTime.now(ZoneOffset.UTC)
                .minusMinutes(sessionIdProvider.expirationTimeOfSessionInMinutes)
        )
    }

    private fun startBatchTimer() {
        // Each start launches into a fresh scope and overwrites batchJob.
        batchJob = CoroutineScope(Dispatchers.IO).launch {
            // The first check waits one second, so events arriving together share a batch.
            delay(1000L)

            // Waits until no new event came for a while or events have been collected for too long
            while (true) {
                // If firstEventTimestamp is still 0, this difference is the whole epoch time in
                // milliseconds, so the loop stops on its first pass. With 5 s between events and a
                // 30 s cap, an event every 2 s keeps the batch open until 30 s after the first
                // one.
                val timeSinceFirstEvent = System.currentTimeMillis() - firstEventTimestamp.get()
                val timeSinceLastEvent = System.currentTimeMillis() - lastEventTimestamp.get()

                val maxTimeBetweenEvents = g2ARemoteConfig.getAmountOfSecondsToSendEvents() * 1_000L
                val maxTotalTime = g2ARemoteConfig.getMaxSecondsOfCollectingEvents() * 1_000L

                if (timeSinceLastEvent >= maxTimeBetweenEvents || timeSinceFirstEvent >= maxTotalTime) {
                    break
                }

                delay(1000L)
            }

            // Holding the mutex keeps sendBatch from running alongside other code that takes the
            // same lock.
            mutex.withLock {
                sendBatch()
            }
        }
    }

    private fun subscribeToTokenRefreshEvents() {
        // Each bus event is handled in its own IO coroutine, so the Rx callback never blocks and
        // handling order is not fixed.
        val subscription = TokenRefreshEventBus.events.subscribe { event: ILoginEvents ->
            CoroutineScope(Dispatchers.IO).launch {
                subscribeToTokenRefreshEventsSubscription(event)
            }
        }
        // The subscription is kept so it can be disposed with the composite.
        compositeSubscription.add(subscription)
    }

    private fun updateLastAffiliateChangeTime() {
        val currentDateTimeUtc = ZonedDateTime.now(ZoneOffset.UTC)
        // The same formatter parses this value back in shouldUpdateMarketingInfo, so stored values
        // must keep this format to stay parseable.
        val formattedTime = currentDateTimeUtc.format(sessionIdProvider.formatter)
        sessionIdProvider.lastAffiliateChangeTime = formattedTime
    }

    private fun updateLastEventTime() {
        val currentDateTimeUtc = ZonedDateTime.now(ZoneOffset.UTC)
        val formattedTime = currentDateTimeUtc.format(sessionIdProvider.formatter)
        sessionIdProvider.lastEventTime = formattedTime
    }

    private fun updateSessionStartTimeIfNeeded() {
        // A missing last event time counts as an expired session. With a 30 minute expiry, a last
        // event at 10:00 and a check at 10:45 start a new session.
        val isExpiredSession = sessionIdProvider.lastEventTime
            ?.let { eventTime ->
                ZonedDateTime.parse(eventTime, sessionIdProvider.formatter)
                    ?.isBefore(
                        ZonedDateTime.now(ZoneOffset.UTC)
                            .minusMinutes(sessionIdProvider.expirationTimeOfSessionInMinutes)
                    ) ?: false
            }
            ?: true

        if (isExpiredSession) {
            // This flag reflects only the most recent check, because every call resets it.
            isNewSession = true
            // Marketing info is updated before the old session id is replaced.
            updateDirectMarketingInfo()
            sessionIdProvider.sessionId = UUID.randomUUID().toString()
        } else {
            isNewSession = false
        }
    }

    override suspend fun sendAdServicePlacementProductClickedEvent(
        screenName: String,
        campaignId: String?,
        offerId: String?,
        requestId: String?,
        showId: String?,
        skc: String?
    ) {
        val event: SearchlightEventPayload =
            provideBaseParameters(screenName, KindType.EVENT, weight = AD_SERVICE_EVENT_WEIGHT)
                .apply {
                    name = "appAdServicePlacementProductClicked"
                    eventType = "appAdServicePlacementProductClicked"
                    payload = Payload(
                        offerId = offerId,
                        campaignId = campaignId,
                        requestId = requestId,
                        showId = showId,
                        skc = skc
                    )
                }

        sendEvent(event)
    }

    override suspend fun sendAdServicePlacementProductVisibleEvent(
        screenName: String,
        campaignId: String?,
        offerId: String?,
        requestId: String?,
        showId: String?,
        skc: String?
    ) {
        val event: SearchlightEventPayload =
            provideBaseParameters(screenName, KindType.EVENT, weight = AD_SERVICE_EVENT_WEIGHT)
                .apply {
                    name = "appAdServicePlacementProductVisible"
                    eventType = "appAdServicePlacementProductVisible"
                    payload = Payload(
                        offerId = offerId,
                        campaignId = campaignId,
                        requestId = requestId,
                        showId = showId,
                        skc = skc
                    )
                }

        sendEvent(event)
    }

    override suspend fun sendAddToCartCalendarDealClickedEvent(
        screenName: String,
        offerId: String,
        productName: String,
        productId: String,
        isWishlisted: Boolean,
        sourceScreen: String
    ) {
        val event: SearchlightEventPayload = provideBaseParameters(
            screenName = screenName,
            type = KindType.EVENT,
            weight = 1f,
            sourceScreen = sourceScreen
        ).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            // One product with quantity 1 is sent. Price, seller and category are unknown here.
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        name = productName,
                        id = productId,
                        price = null,
                        quantity = 1,
                        isCampaign = false,
                        offerId = offerId,
                        sellerId = null,
                        sellerName = null,
                        category = null,
                        tags = emptyList(),
                        isWishlist = isWishlisted
                    )
                )
            )
        }

        sendEvent(event)
    }

    companion object {

        private const val AD_SERVICE_EVENT_WEIGHT = 1f
    }
}
