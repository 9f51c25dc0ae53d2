package com.g2a.data.analytics

import android.os.Build

import com.g2a.commons.dao.room.events.Event
import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.searchlight.MetaPayload
import com.g2a.commons.searchlight.OfferPayload
import com.g2a.commons.searchlight.SearchlightEvent
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.SessionPayload
import com.g2a.commons.searchlight.UserPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.data.api.MobileAPI
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.helper.MarketingInfoProvider
import com.g2a.data.helper.SessionIdProvider
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IScreenResolutionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class SearchlightEventsProvider(
    private val commonConstants: CommonConstants,
    private val userManager: IUserManager,
    private val plusProvider: IPlusSubscriptionProvider,
    private val screenResolutionProvider: IScreenResolutionProvider,
    private val mobileAPI: MobileAPI,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val skcProvider: ISkcProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val sessionIdProvider: SessionIdProvider,
    private val userCountryProvider: IUserCountryProvider,
    private val eventsDao: EventDao,
    private val marketingInfoProvider: MarketingInfoProvider
) : ISearchlightEventsProvider {

    private var batchJob: Job? = null
    private var screenViewId: String? = null
    /**
     * One trace id is shared by every event from this instance.
     */
    private val traceId: UUID = UUID.randomUUID()
    private var isNewSession = true
    private val compositeSubscription = CompositeSubscription()

    init {
        updateSessionStartTimeIfNeeded()
        subscribeToTokenRefreshEvents()
    }

    /**
     * Property initializers run in declaration order, so mutex and both timestamps are not yet
     * assigned while the init block above runs. Nothing called from init may read them.
     */
    private val mutex = Mutex()
    private var lastEventTimestamp = AtomicLong(0L)
    private var firstEventTimestamp = AtomicLong(0L)

    private fun getMeta(screenName: String, kindType: KindType, version: Float, sourceScreen: String?, appSection: String?): MetaPayload {
        val newUUID = UUID.randomUUID()
        // Later non-screen-view events reuse the id of the most recent screen view. Before the
        // first screen view they send an empty string.
        if (kindType == KindType.SCREEN_VIEW) {
            screenViewId = newUUID.toString()
        }
        // An explicit sourceScreen wins. Otherwise screen views carry no source, and every other
        // kind uses its own screen name as the source.
        val source = if (sourceScreen != null) sourceScreen else if (kindType == KindType.SCREEN_VIEW) null else screenName
        return MetaPayload(
            source = source,
            kind = kindType.value,
            screen = screenName,
            screenId = newUUID.toString(),
            screenViewId = screenViewId ?: "",
            appSection = appSection,
            version = version,
            OS = "Android",
            osVersion = Build.VERSION.RELEASE,
            appVersion = commonConstants.APP_NAME_VERSION,
            isSpecialDeal = false
        )
    }

    private fun getOffersList(productOffers: ProductOffers): List<OfferPayload> {
        val offers = ArrayList<OfferPayload>()

        productOffers.auctions?.forEach { offer ->
            offers.add(
                OfferPayload(
                    offerId = offer.offerId,
                    sellerId = offer.user.encodedUuid,
                    price = offer.prices.basePrice.toString(),
                    pricePlus = if (offer.plusDiscount?.price != null) offer.plusDiscount?.price.toString() else ""
                )
            )
        }

        return offers
    }

    @Suppress("DEPRECATION", "DEPRECATION")
    private fun getSession(): SessionPayload {
        updateSessionStartTimeIfNeeded()
        updateLastEventTime()
        return SessionPayload(
            isFirstSession = sessionIdProvider.isFirstLaunch,
            id = sessionIdProvider.sessionId,
            startTS = sessionIdProvider.sessionStartTime?.let {
                // 'Z' is a literal character in this pattern. The time is printed as stored and is
                // not converted to UTC here.
                it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            } ?: "",
            marketingInfo = marketingInfoProvider.marketingInfoPayload
        )
    }

    @Suppress("DEPRECATION")
    private fun getUser(): UserPayload {
        return UserPayload(
            appId = commonConstants.GOOGLE_CLIENT_ID,
            id = userManager.user?.id,
            isLogged = userManager.isLoggedIn,
            isPlus = plusProvider.hasActivePlusCached(),
            screenResolution = screenResolutionProvider.getScreenResolution(),
            country = sharedPreferenceStorage.userCountryCode,
            currency = userCurrencyProvider.getCurrencyCode(),
            abTesting = g2ARemoteConfig.getABTestsSearchlightValue(),
            skc = skcProvider.skcWithTimeStamp,
            city = userCountryProvider.akaCity,
            state = userCountryProvider.akaRegionCode,
            lang = userCountryProvider.appLanguage
        )
    }

    /** Adds metadata, user data and session data to an event */
    private fun provideBaseParameters(
        screenName: String,
        kindType: KindType,
        skipBaseParameters: Boolean = false,
        version: Float,
        sourceScreen: String? = null,
        appSection: String? = null
    ): SearchlightEventPayload {
        val meta = getMeta(
            screenName = screenName,
            kindType = kindType,
            version = version,
            sourceScreen = sourceScreen,
            appSection = appSection)
        // User and session are built even when skipBaseParameters is true. getSession always
        // updates the session start and last-event times, and getMeta always updates screenViewId,
        // whatever the flag.
        val user = getUser()
        val session = getSession()
        return SearchlightEventPayload(
            trace = if (skipBaseParameters) null else traceId.toString(),
            session = if (skipBaseParameters) null else session,
            user = if (skipBaseParameters) null else user,
            meta = if (skipBaseParameters) null else meta,
        )
    }

    private suspend fun sendBatch() {
        // Rows whose payload is null are dropped and never sent.
        val eventsPayload = eventsDao.getAll().mapNotNull { it.payload }

        if (eventsPayload.isEmpty()) return // Don't send empty batches

        try {
            val eventDto = SearchlightEvent(events = eventsPayload)
            withContext(Dispatchers.IO) {
                mobileAPI.sendSearchlightEvent(eventDto).execute()
            }
            // Events are forwarded to Firebase only after the API call returns.
            eventDto.events.forEach { payload ->
                firebaseEventsProvider.sendSearchlightEvent(payload)
            }
            Timber.d("Searchlight event bundle sent -> size ${eventDto.events.size}")
            // Stored events are cleared only after the request returns without throwing. On an
            // exception the rows stay for the next attempt, and firstEventTimestamp keeps its
            // value.
            eventsDao.deleteAll()
            firstEventTimestamp.set(0)
        } catch (e: Exception) {
            Timber.e("Searchlight event error -> ${e.localizedMessage}")
        }
    }

    private suspend fun sendEvent(event: SearchlightEventPayload) {
        // The remote flag is read on every event, so switching modes applies to the next event.
        if (g2ARemoteConfig.isSendingEventsBatchEnabled()) {
            sendEventInBatch(event)
        } else {
            sendSingleEvent(event)
        }
    }

    private suspend fun sendEventInBatch(event: SearchlightEventPayload) {
        // Holding the lock across insert, count and flush stops two callers from both flushing or
        // both starting a batch timer.
        mutex.withLock {
            // Only a non-null empty country is replaced. A null country is left as it is.
            if (event.user?.country?.isEmpty() == true) {
                event.user?.country = userCountryProvider.countryCode?.uppercase()
            }

            val addedEvent = Event(timestamp = Date(), payload = event)
            eventsDao.insert(addedEvent)

            val currentTime = System.currentTimeMillis()
            lastEventTimestamp.set(currentTime)

            // Zero means no event is pending since the last successful send.
            if (firstEventTimestamp.get() == 0L) {
                firstEventTimestamp.set(currentTime)
            }

            // The batch is sent once the stored count reaches the remote maximum. With a maximum
            // of 20, the 20th stored event triggers the send. Below that, a timer is started only
            // if none is running.
            val shouldFlush = eventsDao.getEventsCount() >= g2ARemoteConfig.getMaxNumberOfEvents()

            if (shouldFlush) {
                sendBatch()
            } else if (batchJob?.isActive != true) {
                startBatchTimer()
            }
        }
    }

    companion object

}
