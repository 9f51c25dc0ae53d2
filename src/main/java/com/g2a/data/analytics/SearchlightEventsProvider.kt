/*
 * Builds analytics events and delivers them to the Searchlight endpoint through MobileAPI. Every
 * public sender starts from provideBaseParameters, which combines meta, user and session parts.
 * The sender then sets a name, an event type and a specific Payload, and passes the result to
 * sendEvent. A remote config flag picks the delivery path. One path posts each event at once. The
 * other stores events through EventDao under a mutex and flushes them as one request, either when
 * a count limit is reached or when a background timer decides collection is over. Building any
 * event also refreshes the shared session state, and screen views replace the screenViewId that
 * later events copy. Token refresh bus events arrive on their own coroutines and are reported as
 * login screen views.
 */
package com.g2a.data.analytics

import android.os.Build
import com.g2a.commons.dao.room.events.Event
import com.g2a.commons.dao.room.events.EventDao
import com.g2a.commons.events.TokenRefreshEventBus
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo.WeeklySale
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.BundlePayload
import com.g2a.commons.searchlight.CartPayload
import com.g2a.commons.searchlight.ComponentDetailsPayload
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.MarketingInfoParams
import com.g2a.commons.searchlight.MarketingInfoPayload
import com.g2a.commons.searchlight.MetaPayload
import com.g2a.commons.searchlight.OfferDetailsPayload
import com.g2a.commons.searchlight.OfferPayload
import com.g2a.commons.searchlight.Payload
import com.g2a.commons.searchlight.PaymentPayload
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.RateChoiceState
import com.g2a.commons.searchlight.RateState
import com.g2a.commons.searchlight.SearchPayload
import com.g2a.commons.searchlight.SearchlightEvent
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.g2a.commons.searchlight.SessionPayload
import com.g2a.commons.searchlight.SwitcherValueState
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.commons.searchlight.UserPayload
import com.g2a.commons.searchlight.VariantParameterPayload
import com.g2a.commons.searchlight.VariantParametersPayload
import com.g2a.commons.searchlight.WidgetCloseType
import com.g2a.commons.searchlight.WishlistProductPayload
import com.g2a.commons.searchlight.constants.KindType
import com.g2a.commons.searchlight.events.ScreenViewSearchlightParams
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
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Takes every source the payload parts are read from through its constructor. The mutable state
 * below (timer job, timestamps, screenViewId) is shared by all senders of one instance.
 */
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

    /**
     * Handle of the running batch timer. sendEventInBatch starts a new timer only when this is
     * null or no longer active, so while one timer runs, new events only move the timestamps it
     * reads.
     */
    private var batchJob: Job? = null
    /**
     * Replaced with a fresh UUID each time a SCREEN_VIEW meta is built. Every later event copies
     * the current value into its meta until the next screen view; before the first screen view the
     * meta carries "".
     */
    override var screenViewId: String? = null
        private set
    /**
     * Generated once per provider instance and attached to every event built by it, so all events
     * from one instance share a trace id.
     */
    private val traceId: UUID = UUID.randomUUID()
    /**
     * Set by updateSessionStartTimeIfNeeded: true after a session expiry check starts a new
     * session, false when the stored session is still valid.
     */
    private var isNewSession = true
    /**
     * Holds the token refresh bus subscription made in subscribeToTokenRefreshEvents.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * Runs at construction, so an expired stored session is replaced before any event is built,
     * and token refresh events are listened to from the start.
     */
    init {
        updateSessionStartTimeIfNeeded()
        subscribeToTokenRefreshEvents()
    }

    /**
     * Serializes insert, count and flush in sendEventInBatch with the timer's final flush. Because
     * sendBatch reads all rows and then deletes all rows while holding this lock, no event can be
     * inserted between the read and the delete and be lost.
     */
    private val mutex = Mutex()
    /**
     * Wall-clock milliseconds of the most recent batched event; the timer loop measures the quiet
     * period from it.
     */
    private var lastEventTimestamp = AtomicLong(0L)
    /**
     * Wall-clock milliseconds of the first event in the current unsent batch. Zero means no
     * collection window is open; sendBatch resets it to zero after a successful send.
     */
    private var firstEventTimestamp = AtomicLong(0L)

    /**
     * Builds the meta part of every event. Besides returning the payload, it updates screenViewId
     * for screen views, so calling it is not side-effect free.
     */
    private fun getMeta(screenName: String, kindType: KindType, version: Float, sourceScreen: String?, appSection: String?): MetaPayload {
        val newUUID = UUID.randomUUID()
        // The new UUID is both this event's id and the new screenViewId, so a screen view event
        // refers to itself and later events point back to it.
        if (kindType == KindType.SCREEN_VIEW) {
            screenViewId = newUUID.toString()
        }
        // An explicit sourceScreen always wins. Otherwise screen views get a null appArea and
        // other kinds use their own screen name. Example: an EVENT on "cart" with no source gives
        // appArea "cart", while a SCREEN_VIEW on "cart" gives null.
        val source = if (sourceScreen != null) sourceScreen else if (kindType == KindType.SCREEN_VIEW) null else screenName
        return MetaPayload(
            appArea = source,
            kind = kindType.value,
            screenName = screenName,
            eventId = newUUID.toString(),
            screenViewId = screenViewId ?: "",
            appSection = appSection,
            eventVersion = version,
            platformName = "Android",
            applicationVersion = commonConstants.APP_NAME_VERSION,
            systemVersion = Build.VERSION.RELEASE,
            isDebug = false
        )
    }

    /**
     * Maps each auction of the product to one OfferPayload. A null auctions list gives an empty
     * list, so the product payload still carries an offers field.
     */
    private fun getOffersList(productOffers: ProductOffers): List<OfferPayload> {
        val offers = ArrayList<OfferPayload>()

        productOffers.auctions?.forEach { offer ->
            offers.add(
                OfferPayload(
                    offerId = offer.offerId,
                    sellerId = offer.user.encodedUuid,
                    price = offer.prices.basePrice.toString(),
                    discountPrice = if (offer.plusDiscount?.price != null) offer.plusDiscount?.price.toString() else ""
                )
            )
        }

        return offers
    }

    @Suppress("DEPRECATION", "DEPRECATION")
    private fun getSession(): SessionPayload {
        // The expiry check must come before the timestamp update: updateLastEventTime stores now,
        // so checking afterwards would always see a fresh time and a session could never expire.
        updateSessionStartTimeIfNeeded()
        updateLastEventTime()
        return SessionPayload(
            isFirstLaunch = sessionIdProvider.isFirstLaunch,
            sessionId = sessionIdProvider.sessionId,
            sessionStartTime = sessionIdProvider.sessionStartTime?.let {
                // The 'Z' in the pattern is a quoted literal, so the formatter appends it without
                // converting the time to UTC. A null start time is sent as "".
                it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            } ?: "",
            marketingInfo = marketingInfoProvider.getMarketingInfoPayload()
        )
    }

    @Suppress("DEPRECATION")
    private fun getUser(): UserPayload {
        return UserPayload(
            clientId = commonConstants.GOOGLE_CLIENT_ID,
            g2aid = userManager.getUser()?.id,
            isLoggedIn = userManager.isLoggedIn(),
            isPlusSubscriber = plusProvider.hasActivePlusCached(),
            screenResolution = screenResolutionProvider.getScreenResolution(),
            country = sharedPreferenceStorage.getUserCountryCode(),
            currency = userCurrencyProvider.currencyCode,
            abTests = g2ARemoteConfig.getABTestsSearchlightValue(),
            skc = skcProvider.skcWithTimeStamp,
            city = userCountryProvider.akaCity,
            region = userCountryProvider.akaRegionCode,
            language = userCountryProvider.getAppLanguage()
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
        // Meta, user and session are computed even when skipBaseParameters is true, so
        // screenViewId and the session timestamps still change; the flag only drops them from the
        // returned payload.
        val meta = getMeta(
            screenName = screenName,
            kindType = kindType,
            version = version,
            sourceScreen = sourceScreen,
            appSection = appSection)
        val user = getUser()
        val session = getSession()
        // name, eventType and payload start as null; each sender fills them in afterwards, usually
        // with apply or direct assignment.
        return SearchlightEventPayload(
            eventType = null,
            name = null,
            traceId = if (skipBaseParameters) null else traceId.toString(),
            session = if (skipBaseParameters) null else session,
            user = if (skipBaseParameters) null else user,
            meta = if (skipBaseParameters) null else meta,
            payload = null,
        )
    }

    /**
     * Sends every stored event as one request. Both callers hold mutex, which this method relies
     * on to keep the read and the later deleteAll consistent. Rows whose payload is null are
     * skipped but still removed by deleteAll after a successful send.
     */
    private suspend fun sendBatch() {
        val eventsPayload = eventsDao.getAll().mapNotNull { it.payload }

        if (eventsPayload.isEmpty()) return // Don't send empty batches

        try {
            val eventDto = SearchlightEvent(events = eventsPayload)
            // execute() is a blocking call, so it is moved to the IO dispatcher while the caller
            // keeps the lock.
            val response = withContext(Dispatchers.IO) {
                mobileAPI.sendSearchlightEvent(eventDto).execute()
            }
            if (!response.isSuccessful) {
                Timber.e("Searchlight event error -> status ${response.code()}")
                return
            }
            // Each payload is mirrored to the Firebase events provider only after the server
            // accepted the whole batch.
            eventDto.events.forEach { payload ->
                firebaseEventsProvider.sendSearchlightEvent(payload)
            }
            Timber.d("Searchlight event bundle sent -> size ${eventDto.events.size}")
            // Stored events are cleared only after the request returns a successful status without
            // throwing. On an exception or error status the rows stay for the next attempt, and
            // firstEventTimestamp keeps its value.
            eventsDao.deleteAll()
            firstEventTimestamp.set(0)
        } catch (e: Exception) {
            Timber.e("Searchlight event error -> ${e.localizedMessage}")
        }
    }

    /**
     * The batch flag is read for every event, so changing it in remote config takes effect on the
     * next event. Events already stored stay in the table until a batch flush runs.
     */
    private suspend fun sendEvent(event: SearchlightEventPayload) {
        if (g2ARemoteConfig.isSendingEventsBatchEnabled()) {
            sendEventInBatch(event)
        } else {
            sendSingleEvent(event)
        }
    }

    /**
     * Stores the event, records timing and then either flushes at once or makes sure a timer will
     * flush later. All of this runs under mutex.
     */
    private suspend fun sendEventInBatch(event: SearchlightEventPayload) {
        mutex.withLock {
            // Only an empty country string is replaced; a null country or null user is left
            // unchanged. The event object itself is changed before it is stored.
            if (event.user?.country?.isEmpty() == true) {
                event.user?.country = userCountryProvider.countryCode?.uppercase()
            }

            // Each event becomes a database row with its creation date, so pending events survive
            // until sendBatch deletes them after a successful send.
            val addedEvent = Event(addedDate = Date(), payload = event)
            eventsDao.insert(addedEvent)

            // One timestamp feeds both the last-event time and, when no window is open, the
            // first-event time, so both agree for the first event of a window.
            val currentTime = System.currentTimeMillis()
            lastEventTimestamp.set(currentTime)

            if (firstEventTimestamp.get() == 0L) {
                firstEventTimestamp.set(currentTime)
            }

            // The count includes the row just inserted. Example: with a limit of 10 and 9 stored
            // rows, this insert makes 10 and the batch is flushed now.
            val shouldFlush = eventsDao.getEventsCount() >= g2ARemoteConfig.getMaxNumberOfEvents()

            if (shouldFlush) {
                // Flushed inline while the lock is held. A timer that is still running keeps
                // going; when it finishes it flushes whatever was stored since, and sendBatch
                // returns early on an empty table.
                sendBatch()
            } else if (batchJob?.isActive != true) {
                // Started only when no timer is active, so one timer covers all events arriving
                // while it waits.
                startBatchTimer()
            }
        }
    }





    /**
     * Posts one event in its own request. It is not suspending and does not switch dispatchers, so
     * execute() runs on the thread of the coroutine that called sendEvent.
     */
    private fun sendSingleEvent(event: SearchlightEventPayload) {
        // A copy with the country filled in is made only when a user is present and its country is
        // exactly ""; in every other case the original event is sent unchanged. Example: country
        // "" and provider code "de" give "DE".
        val eventToSend = event
            .takeIf { it.user != null && it.user?.country?.isEmpty() == true }
            ?.let {
                val updatedUser = it.user?.copy(country = userCountryProvider.countryCode?.uppercase(Locale.ROOT))
                it.copy(user = updatedUser)
            } ?: event
        // A single event is wrapped in a one-element list so it uses the same DTO and endpoint as
        // a batch.
        val searchlightEvent = SearchlightEvent(listOf(eventToSend))

        try {
            mobileAPI.sendSearchlightEvent(searchlightEvent).execute()
            // Mirroring to Firebase follows as soon as execute() returns without throwing.
            searchlightEvent.events.forEach { event ->
                firebaseEventsProvider.sendSearchlightEvent(event)
            }
            Timber.d("Searchlight event -> ${event.name} -> $searchlightEvent")
        } catch (e: Exception) {
            // Any exception from the request or mirroring is logged and the event is dropped;
            // nothing is stored for a retry on this path.
            Timber.d("Searchlight event error -> event name ${event.name}, error -> ${e.localizedMessage}")
        }
    }

    /**
     * True when no affiliate change time is stored, or when the stored one is older than the
     * session expiry window. Example: with a 30 minute window, a change 45 minutes ago gives true
     * and one 10 minutes ago gives false.
     */
    private fun shouldUpdateMarketingInfo(): Boolean {
        val lastAffiliateChangeTime = sessionIdProvider.lastAffiliateChangeTime ?: return true
        // Parsed with the same formatter used by updateLastAffiliateChangeTime to write it, so the
        // stored string round-trips.
        val lastAffiliateChangeDateTime = ZonedDateTime
            .parse(lastAffiliateChangeTime, sessionIdProvider.formatter)

        return lastAffiliateChangeDateTime.isBefore(
            ZonedDateTime.now(ZoneOffset.UTC)
                .minusMinutes(sessionIdProvider.expirationTimeOfSessionInMinutes)
        )
    }

    /**
     * Launches a coroutine in a new scope on the IO dispatcher that waits until the batch should
     * be sent, then flushes it.
     */
    private fun startBatchTimer() {
        batchJob = CoroutineScope(Dispatchers.IO).launch {
            // The first check happens one second after the timer starts, then once a second, so a
            // flush can come up to about a second after a limit is reached.
            delay(1000L)

            // Waits until no new event came for a while or events have been collected for too long
            while (true) {
                // Example: with 5 seconds between events and 30 seconds in total, events every 2
                // seconds never leave a 5 second gap, so the loop ends 30 seconds after the first
                // event; if events stop, it ends 5 seconds after the last one. If a size flush
                // reset firstEventTimestamp to zero, the elapsed time is huge and the loop ends at
                // the next check.
                val timeSinceFirstEvent = System.currentTimeMillis() - firstEventTimestamp.get()
                val timeSinceLastEvent = System.currentTimeMillis() - lastEventTimestamp.get()

                // Both limits are read again on every pass, so remote config changes apply to a
                // timer that is already running.
                val maxTimeBetweenEvents = g2ARemoteConfig.getAmountOfSecondsToSendEvents() * 1_000L
                val maxTotalTime = g2ARemoteConfig.getMaxSecondsOfCollectingEvents() * 1_000L

                if (timeSinceLastEvent >= maxTimeBetweenEvents || timeSinceFirstEvent >= maxTotalTime) {
                    break
                }

                delay(1000L)
            }

            // The lock is taken only for the flush, not during the waiting loop, so events can be
            // inserted while the timer waits.
            mutex.withLock {
                sendBatch()
            }
        }
    }

    /**
     * Every event from the token refresh bus starts its own IO coroutine that reports a login
     * screen view, so events arriving close together are sent independently and in no fixed order.
     */
    private fun subscribeToTokenRefreshEvents() {
        val subscription = TokenRefreshEventBus.events.subscribe { event: ILoginEvents ->
            CoroutineScope(Dispatchers.IO).launch {
                subscribeToTokenRefreshEventsSubscription(event)
            }
        }
        // Kept in compositeSubscription so the subscription is held by this provider.
        compositeSubscription.add(subscription)
    }

    /**
     * Stores the current UTC time, formatted with the session provider's formatter;
     * shouldUpdateMarketingInfo measures the affiliate window from this value.
     */
    private fun updateLastAffiliateChangeTime() {
        val currentDateTimeUtc = ZonedDateTime.now(ZoneOffset.UTC)
        val formattedTime = currentDateTimeUtc.format(sessionIdProvider.formatter)
        sessionIdProvider.lastAffiliateChangeTime = formattedTime
    }

    /**
     * Stores the current UTC time as the last event time; the next updateSessionStartTimeIfNeeded
     * measures session expiry from it.
     */
    private fun updateLastEventTime() {
        val currentDateTimeUtc = ZonedDateTime.now(ZoneOffset.UTC)
        val formattedTime = currentDateTimeUtc.format(sessionIdProvider.formatter)
        sessionIdProvider.lastEventTime = formattedTime
    }

    /**
     * Decides whether the stored session has expired and, if so, starts a new one.
     */
    private fun updateSessionStartTimeIfNeeded() {
        // Expired when no last event time is stored or when it is older than the expiry window.
        // Example: with a 30 minute window, a last event 31 minutes ago starts a new session,
        // while 29 minutes ago keeps the current id.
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
            isNewSession = true
            // Marketing info is reset to direct before the new id is stored, and only when the
            // last affiliate change is also outside the window, so a recent deep link attribution
            // survives into the new session.
            updateDirectMarketingInfo()
            // A fresh random id marks the new session; the following session payload reads it from
            // sessionIdProvider.
            sessionIdProvider.setSessionId(UUID.randomUUID().toString())
        } else {
            isNewSession = false
        }
    }

    /**
     * Clicked and visible ad placement events share the same payload shape and event version, and
     * differ only in their name and event type.
     */
    override suspend fun sendAdServicePlacementProductClickedEvent(
        screenName: String,
        campaignId: String?,
        offerId: String?,
        requestId: String?,
        showId: String?,
        skc: String?
    ) {
        // Uses AD_SERVICE_EVENT_WEIGHT as the event version; it has the same value as the 1.0f
        // used by most other senders.
        val event: SearchlightEventPayload =
            provideBaseParameters(screenName, KindType.EVENT, version = AD_SERVICE_EVENT_WEIGHT)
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
            provideBaseParameters(screenName, KindType.EVENT, version = AD_SERVICE_EVENT_WEIGHT)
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

    /**
     * Reports a calendar deal added to the cart. The product carries a fixed quantity of 1 and no
     * price, seller, platform or category, because only ids, name and wishlist state are passed
     * in.
     */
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
            kindType = KindType.EVENT,
            version = 1f,
            sourceScreen = sourceScreen
        ).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        productName = productName,
                        productId = productId,
                        basePrice = null,
                        quantity = 1,
                        isBundle = false,
                        offerId = offerId,
                        sellerId = null,
                        platform = null,
                        category = null,
                        offers = emptyList(),
                        isWishListed = isWishlisted
                    )
                )
            )
        }

        sendEvent(event)
    }

    // Add-to-cart, checkout init, payment wall and plus box analytics senders: each builds
    // a payload on top of the base parameters and sends it.


    override suspend fun sendAddToCartClickedEvent(
        screenName: String,
        productDetails: ProductDetails,
        offer: ProductOfferAuctionLabeled?,
        bundleId: String?,
        sourceScreen: String,
        appSection: String?,
        variants: List<VariantParameterPayload>?
    ) {
        // The seller and offer come from the chosen auction, so both are null when no offer was
        // selected. isBundle is derived from whether a bundleId was given.
        val data = provideBaseParameters(
            screenName,
            KindType.EVENT,
            version = 1.0f,
            sourceScreen = sourceScreen,
            appSection = appSection,
        ).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        productName = productDetails.name,
                        productId = productDetails.catalogId.toString(),
                        sellerId = offer?.auction?.user?.encodedUuid,
                        quantity = 1,
                        isBundle = bundleId != null,
                        offerId = offer?.auction?.offerId,
                        platform = productDetails.variant?.drm?.value,
                        bundleId = bundleId,
                        category = productDetails.productType?.name,
                        offers = emptyList(),
                        isWishListed = productDetails.isProductInWishlist,
                        variantParameters = variants,
                    )
                )
            )
        }
        sendEvent(data)
    }

    override suspend fun sendAddToCartHotDealClickedEvent(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        isWishlisted: Boolean,
        sourceScreen: String,
        appSection: String?,
    ) {
        // The screen name is fixed to "home", so callers pass only the source screen and section.
        val data = provideBaseParameters("home", KindType.EVENT, version = 1.0f, sourceScreen = sourceScreen, appSection = appSection).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = listOf(
                    ProductPayload(
                        productName = productName,
                        productId = productId,
                        sellerId = null,
                        quantity = 1,
                        isBundle = false,
                        offerId = offerId,
                        platform = null,
                        bundleId = null,
                        category = null,
                        offers = emptyList(),
                        isWishListed = isWishlisted,
                    )
                )
            )
        }
        sendEvent(data)
    }

    override suspend fun sendAppPaymentCheckoutInitEvent(
        screenName: String,
        cart: Cart,
        wishlistProductIds: List<WishlistProductId>,
    ) {
        // One ProductPayload per cart line, so an empty cart sends an empty product list.
        // isWishListed compares each catalogId as a string against every wishlist entry, so it is
        // false for all items when the wishlist is empty.
        val products = cart.items.map { item ->
            ProductPayload(
                productName = item.title,
                productId = item.catalogId.toString(),
                sellerId = item.seller?.uuid ?: item.seller?.encodedUuid,
                quantity = item.quantity,
                isBundle = item.bundleItems.isNullOrEmpty().not(),
                offerId = item.offerId,
                discountAmount = item.discountAmount?.toString(),
                platform = item.platform,
                bundleId = item.bundleId,
                category = item.productTypeCode,
                offers = emptyList(),
                isWishListed = wishlistProductIds.any { it.productId == item.catalogId.toString() },
                isGift = item.gaag?.id != null,
                isSponsored = false,
            )
        }

        // cartBaseTotalPrice is the base price of the product total, while cartTotalPrice is the
        // converted price of the overall total. plusStatus reports the cart's activatePlus value.
        val data = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f).apply {
            name = "appPaymentCheckoutInit"
            eventType = "appPaymentCheckoutInit"
            payload = Payload(
                products = products,
                cart = CartPayload(
                    currency = cart.currency,
                    cartBaseTotalPrice = cart.totalPriceProducts.basePrice.toString(),
                    cartId = cart.cartUuid,
                    cartTotalPrice = cart.totalPrice.convertedPrice.toString(),
                ),
                plusStatus = cart.activatePlus,
            )
        }

        sendEvent(data)
    }

    /**
     * Reports the payment wall outcome; this event uses version 2.0f, and deeplink is required
     * while all ids may be null.
     */
    override suspend fun sendAppPaymentWallResponseStatusEvent(
        screenName: String,
        isSuccess: Boolean,
        errorCode: String?,
        cartId: String?,
        intentionId: String?,
        transactionId: String?,
        orderId: String?,
        deeplink: String,
    ) {
        val data = provideBaseParameters(screenName, KindType.EVENT, version = 2.0f).apply {
            name = "appPaymentWallResponseStatus"
            eventType = "appPaymentWallResponseStatus"
            payload = Payload(
                orderId = orderId,
                isSuccess = isSuccess,
                errorCode = errorCode,
                cartId = cartId,
                intentionId = intentionId,
                transactionId = transactionId,
                deeplink = deeplink,
            )
        }

        sendEvent(data)
    }

    override suspend fun sendAppPlusBoxResultEvent(
        discountValue: String?,
        offerDetails: OfferDetailsPayload?,
        subscriptionId: String?,
    ) {
        // The screen name is fixed to "plusBox", so the result is reported without a caller
        // screen.
        val data = provideBaseParameters("plusBox", KindType.EVENT, version = 1.0f).apply {
            name = "appPlusBoxResult"
            eventType = "appPlusBoxResult"
            payload = Payload(
                discountValue = discountValue,
                offerDetails = offerDetails,
                subscriptionId = subscriptionId,
            )
        }

        sendEvent(data)
    }

    // Suspending senders for app push, rate and widget events. Each one builds a base payload,
    // fills in its name, event type and payload, and sends it.

    override suspend fun sendAppPushStatusChangedEvent(
        screenName: String,
        appPushStatus: AppPushStatus,
        appPushStatusChangedLocation: AppPushStatusChangedLocation,
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appPushStatusChanged"
                eventType = "appPushStatusChanged"
                // The changeSource value from sharedPreferenceStorage takes
                // precedence. The location slug is sent only when that call returns null, so the
                // same location can be reported under a different source.
                payload = Payload(
                    pushStatus = appPushStatus.slug,
                    changeSource = sharedPreferenceStorage.consumePushSettingsDeeplinkSource()
                        ?: appPushStatusChangedLocation.slug,
                )
            }
        )
    }

    /**
     * Sends the chosen rate as its slug.
     */
    override suspend fun sendAppRateClickEvent(rate: RateState, screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateClick"
                eventType = "appRateClick"
                payload =
                    Payload(
                        rate = rate.slug,
                    )
            }
        )
    }

    /**
     * Sends the chosen dislike reason as its slug.
     */
    override suspend fun sendAppRateDislikeFeedbackChoiceClick(
        choiceState: RateChoiceState,
        screenName: String
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateDislikeFeedbackChoiceClick"
                eventType = "appRateDislikeFeedbackChoiceClick"
                payload = Payload(
                    choice = choiceState.slug
                )
            }
        )
    }

    override suspend fun sendAppRateDislikeFormSend(message: String?, screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appRateDislikeFormSend"
                eventType = "appRateDislikeFormSend"
                // isSuccess is false for both null and "". A null message is sent as "", so
                // messageContent is never null. For example, null gives false and "", while
                // "Too slow" gives true and "Too slow".
                payload = Payload(
                    isSuccess = !message.isNullOrEmpty(),
                    messageContent = message ?: "",
                )
            }
        )
    }

    /**
     * Widget events built here use the fixed screen name "widget" and the fixed widget name
     * "happyHours".
     */
    override suspend fun sendAppWidgetClick() {
        sendEvent(
            event = provideBaseParameters(
                screenName = "widget",
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetClick"
                eventType = "appWidgetClick"
                payload = Payload(
                    widgetName = "happyHours"
                )
            }
        )
    }

    /**
     * The button is sent as its slug and the step number as the caller's string.
     */
    override suspend fun sendAppWidgetCloseDialogWindowEvent(
        screenName: String,
        buttonName: WidgetCloseType,
        stepNumber: String
    ) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetCloseDialogWindow"
                eventType = "appWidgetCloseDialogWindow"
                payload = Payload(
                    widgetName = "happyHours",
                    buttonName = buttonName.slug,
                    stepNumber = stepNumber
                )
            }
        )
    }

    /**
     * Same fixed screen and widget names as the widget click event.
     */
    override suspend fun sendAppWidgetCreated() {
        sendEvent(
            event = provideBaseParameters(
                screenName = "widget",
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetCreated"
                eventType = "appWidgetCreated"
                payload = Payload(
                    widgetName = "happyHours"
                )
            }
        )
    }

    /**
     * Unlike the click and created events, the screen name comes from the caller; the widget name
     * stays "happyHours".
     */
    override suspend fun sendAppWidgetGoToInformationButtonClickEvent(screenName: String) {
        sendEvent(
            event = provideBaseParameters(
                screenName = screenName,
                kindType = KindType.EVENT,
                version = 1.0f,
            ).apply {
                name = "appWidgetGoToInformationButtonClick"
                eventType = "appWidgetGoToInformationButtonClick"
                payload = Payload(
                    widgetName = "happyHours"
                )
            }
        )
    }



    /**
     * Builds the event with apply and hands it to sendEvent through also, which sends the same
     * object that apply filled in.
     */
    override suspend fun sendAppWidgetStepButtonClickEvent(screenName: String, stepNumber: String) {
        provideBaseParameters(screenName = screenName, kindType = KindType.EVENT, version = 1.0f).apply {
            name = "appWidgetStepButtonClick"
            eventType = "appWidgetStepButtonClick"
            payload = Payload(
                widgetName = "happyHours",
                stepNumber = stepNumber
            )
        }.also { event ->
            sendEvent(event)
        }
    }

    override suspend fun sendAppZipCodeSelectedEvent(
        dialogSourceScreen: String,
        vatMossRate: VatMossRate
    ) {
        // The screen name is fixed to "vatMoss" and the dialog's caller is passed as sourceScreen,
        // so it becomes the event's appArea. The rate value is sent in its string form.
        provideBaseParameters(
            screenName = "vatMoss",
            kindType = KindType.EVENT,
            version = 1.0f,
            sourceScreen = dialogSourceScreen
        ).apply {
            name = "appZipCodeSelected"
            eventType = "appZipCodeSelected"
            payload = Payload(
                vatMossZipCode = vatMossRate.zipCode,
                vatMossValue = vatMossRate.value.toString()
            )
        }.also { event ->
            sendEvent(event)
        }
    }

    /**
     * A null quateVelValue is passed through unchanged, so the event is still sent with no value.
     */
    override suspend fun sendQuateVelResultEvent(
        screenName: String,
        quateVelValue: String?,
    ) {
        provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 1.0f
        ).apply {
            name = "appQuateVelResult"
            eventType = "appQuateVelResult"
            payload = Payload(
                quateVelResult = quateVelValue,
            )
        }.also {
            sendEvent(it)
        }
    }

    override suspend fun sendBundleAddToCartClickedEvent(
        screenName: String,
        products: List<ProductUnibox>,
        bundleId: String,
        bundleBasePrice: String,
        bundleSource: String
    ) {
        // Collected into a mutable list that is then passed as the products of the payload.
        val productPayloadList: MutableList<ProductPayload> = mutableListOf()
        // Each bundle product becomes one line item with quantity 1, isBundle true and bundleId set
        // to the bundle id, so all items can be grouped back to one bundle. An empty product list
        // still sends the event, with only the bundle information filled.
        products.forEach { product ->
            productPayloadList.add(
                ProductPayload(
                    productId = product.meta?.productId,
                    basePrice = product.meta?.basePrice,
                    offerId = product.meta?.offerId,
                    quantity = 1,
                    discountAmount = product.price?.discount?.amount,
                    productName = product.name,
                    isBundle = true,
                    offers = emptyList(),
                    bundleId = bundleId,
                    sellerId = product?.meta?.sellerId,
                )
            )
        }

        // sourceScreen equals screenName here, which gives the same appArea as leaving it null
        // would for an EVENT kind.
        provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 1.0f,
            sourceScreen = screenName
        ).apply {
            name = "appAddToCartClicked"
            eventType = "appAddToCartClicked"
            payload = Payload(
                products = productPayloadList,
                bundle = BundlePayload(
                    bundleId = bundleId,
                    basePrice = bundleBasePrice,
                    bundleSource = bundleSource
                )
            )
        }.also {
            sendEvent(it)
        }
    }

    /**
     * Reports a tap on the hidden parameter button of a canonical product, together with prices
     * and the hidden parameter names.
     */
    override suspend fun sendCanonicalHiddenParameterButtonTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterTypeName: String,
        hiddenParameterList: List<String>
    ) {
        // All price fields are passed through as the caller's strings; nothing is formatted here.
        provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 1.0f,
        ).apply {
            name = "appCanonicalHiddenParameterButtonTap"
            eventType = "appCanonicalHiddenParameterButtonTap"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                parameterTypeName = parameterTypeName,
                hiddenParameterList = hiddenParameterList,
            )
        }.also {
            sendEvent(it)
        }
    }

    /**
     * Like the hidden parameter tap, plus the tapped parameter name and the switcher state as its
     * slug.
     */
    override suspend fun sendCanonicalParameterNameTapEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        parameterName: String,
        parameterTypeName: String,
        switcherValueType: SwitcherValueState
    ) {
        provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 1.0f,
        ).apply {
            name = "appCanonicalParameterNameTap"
            eventType = "appCanonicalParameterNameTap"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                parameterTypeName = parameterTypeName,
                parameterName = parameterName,
                switcherValueState = switcherValueType.slug
            )
        }.also {
            sendEvent(it)
        }
    }

    /**
     * Reports the variant parameters shown for a canonical product, with the same product and
     * price fields as the tap events.
     */
    override suspend fun sendCanonicalParametersViewedEvent(
        screenName: String,
        productName: String,
        stockProductId: String,
        productBaseName: String,
        offerId: String,
        price: String,
        paymentCurrency: String,
        basePrice: String,
        priceWithPlus: String,
        basePriceWithPlus: String,
        variantParameters: List<VariantParametersPayload>,
    ) {
        provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 1.0f,
        ).apply {
            name = "appCanonicalParametersViewed"
            eventType = "appCanonicalParametersViewed"
            payload = Payload(
                productName = productName,
                productBaseName = productBaseName,
                stockProductId = stockProductId,
                offerId = offerId,
                price = price,
                paymentCurrency = paymentCurrency,
                basePrice = basePrice,
                priceWithPlus = priceWithPlus,
                basePriceWithPlus = basePriceWithPlus,
                variantParameters = variantParameters
            )
        }.also {
            sendEvent(it)
        }
    }


    /**
     * Cart view event with version 2.0f. sellerId reads only encodedUuid, and wishlist or gift
     * flags are not set.
     */
    override suspend fun sendCartViewedEvent(screenName: String, cart: Cart) {
        val cartPayload = CartPayload(
            currency = cart.currency,
            cartBaseTotalPrice = cart.totalPriceProducts.basePrice.toString(),
            cartTotalPrice = cart.totalPrice.convertedPrice.toString(),
            cartId = cart.cartUuid,
        )
        val products = cart.items.map { item ->
            ProductPayload(
                productName = item.title,
                productId = item.catalogId.toString(),
                sellerId = item.seller?.encodedUuid,
                quantity = item.quantity,
                isBundle = !item.bundleItems.isNullOrEmpty(),
                offerId = item.offerId,
                platform = item.platform,
                bundleId = item.bundleId,
                category = item.productTypeCode,
                offers = emptyList()
            )
        }
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 2.0f,
        ).apply {
            name = "appCartViewed"
            eventType = "appCartViewed"
            // A null shouldRenderPlusFree is sent as false, so the field is always a boolean.
            payload = Payload(
                cart = cartPayload, products = products,
                isPlusFreeJoinVisible = cart.shouldRenderPlusFree ?: false
            )
        }
        sendEvent(event)
    }

    /**
     * Component display event with version 9.0f; it merges several component kinds into one
     * payload.
     */
    override suspend fun sendComponentDisplayEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: HappyHoursClickLocation?,
        componentDetailsName: String?,
        componentDetailsVersion: ComponentVersion?,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType?,
        productPayloadList: List<ProductPayload>?,
        discountValue: String?,
        discountUnit: String?,
        componentDetailsPlusBoxType: PlusBoxViewType?,
        subscriptionId: String?,
        bundleCell: BundlesCell?,
        productDetailsBundleId: String?,
        productDetailsBundleBasePrice: String?,
        bundle: HorizonBundleItem?,
    ) {
        // The version slug is chosen by precedence: quate-vel type first, then plus box type, then
        // componentDetailsVersion. Example: with both a quate-vel and a plus box type present, the
        // quate-vel slug is sent.
        val componentType = when {
            componentDetailsQuateVelType != null -> {
                componentDetailsQuateVelType.slug
            }
            componentDetailsPlusBoxType != null -> {
                componentDetailsPlusBoxType.slug
            }
            else -> {
                componentDetailsVersion?.slug
            }
        }
        // Bundle items become product payloads only when a bundle is given; otherwise this is
        // null. A bundle id from product details takes precedence over the bundle's own id.
        val productPayload =
            bundle?.items?.map {
                ProductPayload(
                    productName = it.name,
                    productId = it.meta?.productId,
                    basePrice = it.meta?.basePrice,
                    offerId = it.meta?.offerId,
                    discountAmount = it.price?.discount?.amount,
                    bundleId = productDetailsBundleId ?: bundle.id,
                    sellerId = it.meta?.sellerId,
                    isBundle = true,
                    quantity = 1,
                    offers = emptyList(),
                )
            }
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 9.0f,
        ).apply {
            name = "appComponentDisplay"
            eventType = "appComponentDisplay"
            // products are the bundle items when that list is non-empty, and otherwise
            // productPayloadList, which may be null. Bundle id and base price follow the same
            // precedence as above, with product details values first.
            payload = Payload(
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentDeepName = componentDeepName,
                componentDeeplink = componentDeeplink,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentUniqueId = componentUniqueId,
                products = productPayload.orEmpty().ifEmpty { productPayloadList },
                componentDetails = ComponentDetailsPayload(
                    name = componentDetailsName,
                    componentVersion = componentType,
                    subscriptionId = subscriptionId,
                    clickLocation = clickLocation?.slug,
                    discountValue = discountValue,
                    discountUnit = discountUnit,
                    bundleId = productDetailsBundleId ?: bundle?.id,
                    bundleBasePrice = productDetailsBundleBasePrice ?: bundle?.basePrice,
                    bundleSource = bundle?.source
                )
            )
        }
        sendEvent(event)
    }

    /**
     * Sends the same event name and version as sendComponentDisplayEvent, but with products built
     * from ProductDetails and without componentDetails.
     */
    override suspend fun sendComponentDisplayWithProductsEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String,
        componentUniqueId: String?,
        componentDeepName: String?,
        componentYIndex: Int?,
        products: List<ProductDetails>,
    ) {
        val productList = products.map {
            ProductPayload(
                productName = it.name,
                productId = it.catalogId.toString(),
                category = it.productType?.name,
                platform = it.variant?.drm?.value,
                offers = emptyList(),
                isWishListed = it.isProductInWishlist,
            )
        }

        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 9.0f,
        ).apply {
            name = "appComponentDisplay"
            eventType = "appComponentDisplay"
            payload = Payload(
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentDeepName = componentDeepName,
                componentUniqueId = componentUniqueId,
                componentYIndex = componentYIndex,
                products = productList,
            )
        }
        sendEvent(event)
    }

    override suspend fun sendComponentTapEvent(
        screenName: String,
        componentId: String?,
        componentSection: String?,
        componentName: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: String?,
        componentDetailsName: String?,
        componentDetailsVersion: ComponentVersion?,
        componentDetailsUserAgreementsClickLocation: UserAgreementsClickLocation?,
        componentDetailsQuateVelClickLocation: QuateVelClickLocation?,
        componentDetailsQuateVelType: QuateVelDetails.QuateVelViewType?,
        productPayloadList: List<ProductPayload>?,
        discountValue: String?,
        discountUnit: String?,
        componentDetailsPlusBoxClickLocation: PlusBoxClickLocation?,
        componentDetailsPlusBoxType: PlusBoxViewType?,
        subscriptionId: String?,
        horizonBundle: HorizonBundleItem?,
        productBundleUnibox: ProductUnibox?,
    ) {

        // Component tap event with version 5.0f; name, type and payload are assigned after the
        // click location and version are resolved.
        val event = provideBaseParameters(
            screenName = screenName,
            kindType = KindType.EVENT,
            version = 5.0f,
        )
        // A quate-vel or plus box location counts only when its matching type is also present;
        // otherwise a user agreements location is used, and otherwise the raw clickLocation
        // string. Example: a quate-vel type with a null location, and a plus box type with a
        // location, gives the plus box location slug.
        val clickLoc = when {
            componentDetailsQuateVelType != null && componentDetailsQuateVelClickLocation != null -> componentDetailsQuateVelClickLocation.slug
            componentDetailsPlusBoxType != null && componentDetailsPlusBoxClickLocation != null -> componentDetailsPlusBoxClickLocation.slug
            componentDetailsUserAgreementsClickLocation != null -> componentDetailsUserAgreementsClickLocation.slug
            else -> clickLocation
        }

        // Resolves the component version with the same pairs as the click location, but without a
        // user agreements case, so that path falls back to componentDetailsVersion.
        val name = when {
            componentDetailsQuateVelType != null && componentDetailsQuateVelClickLocation != null -> componentDetailsQuateVelType.slug
            componentDetailsPlusBoxType != null && componentDetailsPlusBoxClickLocation != null -> componentDetailsPlusBoxType.slug
            else -> componentDetailsVersion?.slug
        }

        event.name = "appComponentTap"
        event.eventType = "appComponentTap"
        // A null or empty deep name falls back to componentName. Example: deep name "" and name
        // "Banner" send "Banner".
        val deepName =
            componentDeepName.takeUnless { it.isNullOrEmpty() } ?: componentName

        event.payload = Payload(
            componentId = componentId,
            componentSection = componentSection,
            componentName = componentName,
            componentDeepName = deepName,
            componentDeeplink = componentDeeplink,
            componentXIndex = componentXIndex,
            componentYIndex = componentYIndex,
            componentUniqueId = componentUniqueId,
            products = productPayloadList,
            componentDetails = ComponentDetailsPayload(
                name = componentDetailsName,
                componentVersion = name,
                subscriptionId = subscriptionId,
                clickLocation = clickLoc,
                discountValue = discountValue,
                discountUnit = discountUnit,
                bundleId = horizonBundle?.id,
                bundleBasePrice = horizonBundle?.basePrice,
                bundleSource = horizonBundle?.source,
                productId = productBundleUnibox?.meta?.productId
            )
        )
        sendEvent(event)
    }


    override suspend fun sendContinueToPaymentClickedEvent(
        screenName: String,
        cart: Cart,
        orderId: String?,
        wishlistProductIds: List<WishlistProductId>
    ) {
        // One entry per cart item. sellerId prefers uuid and falls back to encodedUuid. Wishlist
        // membership compares each wishlist productId with the catalog id as a string, so only
        // exact matches count. isBundle is true only when bundleItems is non-null and non-empty,
        // and isGift only when gaag has a non-null id.
        val products = cart.items.map {
            ProductPayload(
                productName = it.title,
                productId = it.catalogId.toString(),
                sellerId = it.seller?.uuid ?: it.seller?.encodedUuid,
                quantity = it.quantity,
                isBundle = !it.bundleItems.isNullOrEmpty(),
                offerId = it.offerId,
                discountAmount = it.discountAmount?.toString(),
                platform = it.platform,
                bundleId = it.bundleId,
                category = it.productTypeCode,
                offers = emptyList(),
                isWishListed = wishlistProductIds.any { wishlistProduct ->
                    wishlistProduct.productId == it.catalogId.toString()
                },
                isGift = it.gaag?.id != null,
                isSponsored = false
            )
        }

        // Built first and then filled by direct assignment; the cart and products computed above
        // go into its payload.
        val payload = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)
        payload.name = "appContinueToPaymentClicked"
        payload.eventType = "appContinueToPaymentClicked"

        // cartTotalPrice reads the converted total while cartBaseTotalPrice reads the base price, so the
        // two fields come from different price variants.
        payload.payload = Payload(
            products = products,
            cart = CartPayload(
                currency = cart.currency,
                cartId = cart.cartUuid,
                cartTotalPrice = cart.totalPrice.convertedPrice.toString(),
                cartBaseTotalPrice = cart.totalPriceProducts.basePrice.toString()
            ),
            plusStatus = cart.activatePlus,
            orderId = orderId
        )

        sendEvent(payload)
    }

    /**
     * A null wheelResult is passed on as a null fortuneWheelResult.
     */
    override suspend fun sendFortuneWheelResultEvent(screenName: String, wheelResult: String?) {
        // Reports the wheel result for the given screen with no other payload fields.
        val payload = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)
        payload.name = "appFortuneWheelResult"
        payload.eventType = "appFortuneWheelResult"

        payload.payload = Payload(
            fortuneWheelResult = wheelResult
        )

        sendEvent(payload)
    }

    override suspend fun sendLoginScreenViewEvent(loginEvent: ILoginEvents) {
        // Uses the login event's slug as the screen name and a SCREEN_VIEW kind, so this replaces
        // screenViewId; the fixed source "login" becomes the appArea.
        val payload = provideBaseParameters(loginEvent.slug, KindType.SCREEN_VIEW, version = 1.0f, sourceScreen = "login")
        payload.name = "appScreenView"
        payload.eventType = "appScreenView"

        // An empty Payload is sent, so the screen view carries only the base parameters.
        payload.payload = Payload()

        sendEvent(payload)
    }

    override suspend fun sendPaymentMethodChosenEvent(
        screenName: String, cart: Cart,
        selectedPaymentMethod: String,
        position: Int
    ) {
        // Unlike the continue-to-payment event, this sends only encodedUuid as sellerId and omits
        // discountAmount, isWishListed and isGift.
        val products = cart.items.map {
            ProductPayload(
                productName = it.title,
                productId = it.catalogId.toString(),
                sellerId = it.seller?.encodedUuid,
                quantity = it.quantity,
                isBundle = !it.bundleItems.isNullOrEmpty(),
                offerId = it.offerId,
                platform = it.platform,
                bundleId = it.bundleId,
                category = it.productTypeCode,
                offers = emptyList(),
            )
        }

        // Adds the chosen method and its position to the same cart totals used by the other cart
        // events.
        val payload = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)
        payload.name = "appPaymentMethodChosen"
        payload.eventType = "appPaymentMethodChosen"

        payload.payload = Payload(
            products = products,
            cart = CartPayload(
                currency = cart.currency,
                cartId = cart.cartUuid,
                cartTotalPrice = cart.totalPrice.convertedPrice.toString(),
                cartBaseTotalPrice = cart.totalPriceProducts.basePrice.toString()
            ),
            payment = PaymentPayload(
                paymentMethod = selectedPaymentMethod,
                position = position
            )
        )

        sendEvent(payload)
    }

    /**
     * Reports whether joining the free plus offer succeeded.
     */
    override suspend fun sendPlusFreeJoinEvent(screenName: String, isSuccess: Boolean) {
        val payload = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)
        payload.name = "appPlusFreeJoin"
        payload.eventType = "appPlusFreeJoin"

        payload.payload = Payload(
            isSuccess = isSuccess
        )

        sendEvent(payload)
    }

    override suspend fun sendProductListViewedEvent(
        screenName: String,
        products: List<ProductDetails>,
        searchPhrase: String
    ) {
        // Only name, id, wishlist state and an empty offers list are filled for each listed
        // product.
        val productList = products.map {
            ProductPayload(
                productName = it.name,
                productId = it.catalogId.toString(),
                offers = emptyList(),
                isWishListed = it.isProductInWishlist
            )
        }

        val payload = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)
        payload.name = "appProductListViewed"
        payload.eventType = "appProductListViewed"

        // The search phrase is sent in a SearchPayload with only the phrase set.
        payload.payload = Payload(
            products = productList,
            search = SearchPayload(searchPhrase)
        )

        sendEvent(payload)
    }


    /**
     * Product view event whose single product carries the full offers list built by getOffersList.
     */
    override suspend fun sendProductViewedEvent(
        screenName: String,
        productDetails: ProductDetails,
        offers: ProductOffers
    ) {
        val baseParams = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)

        baseParams.apply {
            name = "appProductViewed"
            baseParams.eventType = "appProductViewed"
            payload = Payload(products = listOf(
                ProductPayload(
                    productName = productDetails.name,
                    productId = productDetails.catalogId.toString(),
                    platform = productDetails.variant?.drm?.value,
                    category = productDetails.productType?.name,
                    offers = getOffersList(offers),
                    isWishListed = productDetails.isProductInWishlist,
                )
            ))
        }
        sendEvent(baseParams)
    }

    override suspend fun sendPromoProductListViewedEvent(screenName: String, weeklySale: WeeklySale) {
        val productPayloadList = mutableListOf<ProductPayload>()
        // Built from the weekly sale items with the same fields as a product list view.
        weeklySale.items.forEach {
            productPayloadList.add(
                ProductPayload(
                    productName = it.name,
                    productId = it.catalogId.toString(),
                    offers = listOf(),
                    isWishListed = it.isProductInWishlist,
                )
            )
        }

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)

        baseParams.apply {
            name = "appProductListViewed"
            baseParams.eventType = "appProductListViewed"
            // Reported as a product list view with an empty search phrase, so it uses the same
            // event name as search results.
            payload = Payload(products = productPayloadList, search = SearchPayload(searchPhrase = ""))
        }

        sendEvent(baseParams)
    }

    override suspend fun sendRemoveFromCartClickedEvent(
        screenName: String,
        cart: Cart,
        cartItem: CartItem,
    ) {
        val productPayloadList = mutableListOf<ProductPayload>()
        // Only the removed item is listed, while the cart totals come from the cart object as the
        // caller passes it.
        productPayloadList.add(
            ProductPayload(
                productName = cartItem.title,
                productId = cartItem.catalogId.toString(),
                offerId = cartItem.offerId,
                category = cartItem.productTypeCode,
                isBundle = !cartItem.bundleItems.isNullOrEmpty(),

                quantity = cartItem.quantity,
                sellerId = cartItem.seller?.encodedUuid,

                bundleId = cartItem.bundleId,

                platform = cartItem.platform,
                offers = listOf(),
            )
        )

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)

        baseParams.apply {
            name = "appRemoveFromCartClicked"
            baseParams.eventType = "appRemoveFromCartClicked"
            payload = Payload(
                products = productPayloadList,
                cart = CartPayload(
                    currency = cart.currency,
                    cartBaseTotalPrice = cart.totalPriceProducts.basePrice.toString(),
                    cartId = cart.cartUuid,
                    cartTotalPrice = cart.totalPrice.convertedPrice.toString(),
                )
            )
        }

        sendEvent(baseParams)
    }

    override suspend fun sendScreenViewEvent(
        screenName: String,
        additionalSourceScreen: String?,
        horizonScreenId: String?
    ) {
        // Only its eventName is used, as both name and event type of the screen view.
        val event = ScreenViewSearchlightParams()

        // A SCREEN_VIEW kind replaces screenViewId, and a null additionalSourceScreen leaves
        // appArea null instead of the screen name.
        val baseParams = provideBaseParameters(
            screenName,
            KindType.SCREEN_VIEW,
            version = 1.0f,
            sourceScreen = additionalSourceScreen
        )

        baseParams.apply {
            name = event.eventName
            baseParams.eventType = event.eventName
            payload = Payload(horizonScreenId = horizonScreenId)
        }
        sendEvent(baseParams)
    }

    override suspend fun sendSearchedProductClickedEvent(
        screenName: String,
        searchPhrase: String,
        searchPosition: Int,
        searchNumber: Int,
        productDetails: ProductDetails
    ) {
        // The result type is fixed to "list", and the search position and result count come from
        // the caller.
        val baseParams = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)

        baseParams.apply {
            name = "appSearchedProductClicked"
            baseParams.eventType = "appSearchedProductClicked"
            payload = Payload(
                search = SearchPayload(
                    searchPhrase = searchPhrase,
                    searchResultsNumber = searchNumber,
                    searchResultType = "list",
                    searchResultsPosition = searchPosition
                ),
                products = listOf(
                    ProductPayload(
                        productName = productDetails.name,
                        productId = productDetails.catalogId.toString(),
                        offers = listOf(),
                    )
                )
            )
        }

        sendEvent(baseParams)
    }

    override suspend fun sendWishlistProductListEvent(
        screenName: String,
        wishlistProductDetails: List<WishlistProductDetails>
    ) {
        val wishlistItems = mutableListOf<WishlistProductPayload>()
        // Only the product id of each wishlist entry is sent.
        wishlistProductDetails.forEach {
            wishlistItems.add(WishlistProductPayload(it.productId))
        }

        val baseParams = provideBaseParameters(screenName, KindType.EVENT, version = 1.0f)

        baseParams.apply {
            name = "appWishlistProductList"
            baseParams.eventType = "appWishlistProductList"
            payload = Payload(wishlistProduct = wishlistItems)
        }

        sendEvent(baseParams)
    }

    /**
     * Resets attribution to the direct source only when shouldUpdateMarketingInfo allows it.
     * Refreshing the affiliate change time afterwards means repeated calls within the window do
     * nothing. Example: with a 30 minute window, a second call 5 minutes later leaves the payload
     * unchanged.
     */
    override fun updateDirectMarketingInfo() {
        if (shouldUpdateMarketingInfo()) {
            Timber.d("Marketing info -> set direct")
            marketingInfoProvider.setMarketingInfoPayload(
                MarketingInfoPayload(
                    id = MarketingInfoParams.UTM_SOURCE_DIRECT.slug
                )
            )

            updateLastAffiliateChangeTime()
        }
    }

    /**
     * Always overwrites the marketing info, even with null, and restarts the affiliate window so a
     * following session expiry does not reset it to direct until the window passes.
     */
    override fun updateMarketingInfoFromDeepLink(marketingInfoPayload: MarketingInfoPayload?) {
        Timber.d("Marketing info updated -> $marketingInfoPayload")
        marketingInfoProvider.setMarketingInfoPayload(marketingInfoPayload)

        updateLastAffiliateChangeTime()
    }

    /**
     * Called from the token refresh coroutine for each bus event; it reports the event as a login
     * screen view.
     */
    private suspend fun subscribeToTokenRefreshEventsSubscription(event: ILoginEvents) {
        sendLoginScreenViewEvent(event)
    }

    companion object {

        /**
         * Used as the event version of both ad service placement events.
         */
        private const val AD_SERVICE_EVENT_WEIGHT = 1f
    }
}
