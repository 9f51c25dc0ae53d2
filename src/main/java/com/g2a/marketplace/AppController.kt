/*
 * Sets up the application process and its third-party SDKs. Hilt fills the injected fields during
 * super.onCreate(). onCreate then observes the process lifecycle, publishes the instance and runs
 * init, which starts each provider and SDK in a fixed order. Fingerprint and checkout-risk setup
 * run as IO coroutines in lifecycleScope. Because lifecycle is overridden, that scope follows the
 * process lifecycle. Push registration arrives later through the onRegisterForPushRequired
 * callback, and foreground and background changes send events from onStart and onStop.
 */
package com.g2a.marketplace

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.checkout.risk.RiskEnvironment
import com.zallatia.gigastore_sdk.resources.session.GigastoreSession
import com.g2a.commons.AppNavigation
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.helpers.IxleraAnalytics
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.id.User
import com.g2a.commons.utils.DeviceIdentifier
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.isGooglePlayServicesAvailable
import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAdManagerProvider
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.domain.provider.ICheckoutRiskProvider
import com.g2a.domain.provider.IClarityProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IZenControllerProvider
import com.g2a.marketplace.di.G2AHiltWorkerFactory
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.raltetia.roktsdk.Rokt
import com.talsano.surveys.Talsano
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener
import com.ixlera.sdk.core.types.enums.MessagingServiceType
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt generates Hilt_AppController as the base class, and that base performs the field injection.
 */
@HiltAndroidApp
class AppController : Hilt_AppController(),
    LifecycleOwner,
    OnRegisterForPushListener,
    LifecycleObserver,
    Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate before init runs, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppController
            internal set
    }

    @Inject
    lateinit var appsFlyerProvider: com.g2a.domain.provider.IAppsFlyerProvider

    @Inject
    lateinit var appsFlyerEventProvider: com.g2a.domain.provider.IAppsFlyerEventProvider

    @Inject
    lateinit var aldabexProvider: com.g2a.domain.provider.IAldabexProvider

    @Inject
    lateinit var aldabexEventProvider: com.g2a.domain.provider.IAldabexEventsProvider

    @Inject
    lateinit var plusSubscriptionProvider: com.g2a.domain.provider.IPlusSubscriptionProvider

    @Inject
    lateinit var sessionProvider: com.g2a.domain.provider.ISessionProvider

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var ixleraAnalytics: IxleraAnalytics

    @Inject
    lateinit var g2ARemoteConfig: G2ARemoteConfig

    @Inject
    lateinit var pushNotificationManager: IPushNotificationManager

    /**
     * Handed to WorkManager through workManagerConfiguration so workers can receive injected
     * dependencies.
     */
    @Inject
    lateinit var g2AHiltWorkerFactory: G2AHiltWorkerFactory

    @Inject
    lateinit var advertisingIdTracker: com.g2a.domain.provider.IAdvertisingIdTracker

    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var deviceIdentifier: DeviceIdentifier

    @Inject
    lateinit var checkoutRiskProvider: com.g2a.domain.provider.ICheckoutRiskProvider

    @Inject
    lateinit var clarityProvider: com.g2a.domain.provider.IClarityProvider

    @Inject
    lateinit var adManagerProvider: com.g2a.domain.provider.IAdManagerProvider

    @Inject
    lateinit var zenFingerprintProvider: com.g2a.domain.provider.IZenControllerProvider

    /**
     * Named infix `and` binds tighter than `!=`, so this reads as (flags and FLAG_DEBUGGABLE) !=
     * 0. With flags 0x3, for example, the bit 0x2 is set and the result is true.
     */
    private fun checkDebuggableFlagViolation() =
        applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    private fun init() {
        // The check runs before any SDK starts, so on a debuggable build the process dies in
        // onCreate without initializing anything.
        if (checkDebuggableFlagViolation()) {
            // Forcing app crash - debuggable-flag was changed to true
            throw RuntimeException("Application works in debug mode on live build")
        }

        Talsano.init(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // These four start synchronously on the main thread, and plusSubscriptionProvider shares
        // the injected sessionProvider.
        advertisingIdTracker.start(this)
        plusSubscriptionProvider.start(this, sessionProvider)
        aldabexProvider.init(this)
        adManagerProvider.init()

        // The flag is read once at startup, so a value that changes later in the process does not
        // start Clarity.
        if (g2ARemoteConfig.getIsClarityEnabled()) {
            Timber.d("Clarity -> enable, start init")
            clarityProvider.init(getString(R.string.clarity_id), this)
        }

        // The remaining integrations start in this order, and only initZenController and
        // initCheckoutRisk move work off the main thread.
        initIxlera()
        initAppsflyer()
        initCheckoutRisk()
        initRokt()
        initDent()
        initZenController()
    }

    private fun initZenController() {
        // create runs on the main thread first, because init and saveFingerprint below rely on the
        // instance it sets up.
        zenFingerprintProvider.create(this, getString(R.string.zen_api_key))

        // init and saveFingerprint run in sequence on IO, so saveFingerprint is skipped if init
        // throws.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                zenFingerprintProvider.init()
                zenFingerprintProvider.saveFingerprint()
            } catch (e: Exception) {
                Timber.e(e, "ZEN -> Failed to initialize ZEN - Exception - continuing without it $e")
            } catch (t: Throwable) {
                Timber.e(t, "ZEN -> Failed to initialize ZEN - Throwable - continuing without it $t")
            }
        }
    }

    private fun initAppsflyer() {
        // getUser may return null, in which case AppsFlyer gets a null id alongside the device
        // uuid.
        val user: User? = userManager.getUser()
        appsFlyerProvider.init(
            user?.id,
            deviceIdentifier.uuid,
        )

        // The start event is sent right after init, once per process start.
        appsFlyerEventProvider.sendAppStartEvent()
    }

    private fun initCheckoutRisk() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The environment is always PRODUCTION here, and the call runs on IO so it does not
            // block onCreate.
            Pair(R.string.checkout_risk_api_key_prod, RiskEnvironment.PRODUCTION).also {
                checkoutRiskProvider.init(it.first, it.second)
            }
        }
    }

    /**
     * Runs synchronously on the main thread, and the function returns whatever load returns.
     */
    private fun initDent() = GigastoreSession.load(this, getString(R.string.gigastore_api_key_prod))

    private fun initRokt() {
        // The callback only logs the outcome, so a failed init does not stop startup.
        Rokt.init(getString(R.string.rokt_account_id), commonConstants.APP_VERSION, this, callback = object : Rokt.RoktInitCallback {
            override fun onInitComplete(success: Boolean) {
                Timber.d("Rokt received init completed $success")
            }
        })
        // Called after init, so any logging produced during init itself is not covered by this
        // setting.
        Rokt.setLoggingEnabled(false)
    }

    @SuppressLint("HardwareIds")
    private fun initIxlera() {
        val client = getString(R.string.ixlera_client_api_key_prod)
        // With automatic tracking and the automatic injector off, only explicit calls reach
        // Ixlera. Events go out in batches of 10 to 100, flushed after 5000 ms.
        Ixlera.settings.tracker.autoTracking.enabled = false
        Ixlera.settings.tracker.setMinimumBatchSize(10)
        Ixlera.settings.tracker.setMaximumBatchSize(100)
        Ixlera.settings.tracker.setAutoFlushTimeout(5000)
        Ixlera.settings.injector.automatic = false

        // pushRegistrationRequired(this) makes Ixlera call onRegisterForPushRequired on this
        // class.
        Ixlera.Builder.with(this, client, "ShopApp")
            .setRequestValidationSalt("REQUEST_VALIDATION_SALT")
            .ixleraDebugMode(false)
            .pushRegistrationRequired(this)
            .mesaggingServiceType(
                if (isGooglePlayServicesAvailable())
                    MessagingServiceType.GMS
                else
                    MessagingServiceType.HMS
            )
            .notificationDefaultChannelId("IXLERA_CHANNEL_ID")
            .notificationDefaultChannelName("IXLERA_CHANNEL_NAME")
            .notificationHighPriorityChannelId("IXLERA_HIGH_PRIORITY_CHANNEL_ID")
            .notificationHighPriorityChannelName("IXLERA_HIGH_PRIORITY_CHANNEL_NAME")
            .build()

        // Set after build so the listener is attached to an initialized Ixlera instance.
        InAppHelper.setOnInAppListener()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext and before onCreate, so secondary dex files load
        // before any injected class is touched.
        MultiDex.install(base)
    }

    /**
     * Delegating to ProcessLifecycleOwner ties lifecycleScope to the process. That lifecycle never
     * dispatches ON_DESTROY, so the coroutines launched in init are not cancelled by it.
     */
    override val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    override fun onCreate() {
        super.onCreate()
        // Registered before init so that ON_START, which arrives when the first activity starts,
        // reaches onStart.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Set before init so any code reached from init can read AppController.instance.
        instance = this
        init()
    }

    override fun onRegisterForPushRequired() {
        // On GMS the token comes asynchronously from Firebase, and registration happens only on
        // success. On HMS the token already stored in sessionProvider is used, and nothing is
        // registered when it is null.
        if (isGooglePlayServicesAvailable()) {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
                pushNotificationManager.registerForIxleraPush(this, it.token)
            }
        } else {
            sessionProvider.hmsPushToken?.let {
                pushNotificationManager.registerForIxleraPush(this, it)
            }
        }
    }

    /**
     * ProcessLifecycleOwner dispatches ON_START when the first activity starts, so this fires on
     * each return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        aldabexEventProvider.sendAppActiveAldabexEvent()
        Timber.d("Lifecycle -> Application in foreground")
    }

    /**
     * ON_STOP is dispatched with a short delay after the last activity stops, so quick activity
     * switches do not send a pause event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        aldabexEventProvider.sendAppPauseAldabexEvent()
        Timber.d("Lifecycle -> Application in background")
    }

    /**
     * A new Configuration is built on each read, and its worker factory is the injected
     * G2AHiltWorkerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(g2AHiltWorkerFactory)
            .build()
}
