/*
 * Starts the Facebook SDK as soon as the object is built. It then offers factory methods that wrap
 * each SDK object in its analytics service, together with CommonConstants. The Firebase service
 * gets setSessionLimitation called on it right after it is created. The third service gets a null
 * client when analytics are disabled.
 */
package com.g2a.commons.helpers

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.g2a.commons.model.CommonConstants
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class ApplicationAnalyticsProvider(app: Application) {

    @Inject
    lateinit var facebookAnalyticsService: FacebookAnalyticsService

    @Inject
    lateinit var firebaseAnalyticsService: FirebaseAnalyticsService

    @Inject
    lateinit var ixleraService: IxleraAnalyticsService

    init {
        // The init block runs in the constructor, so the SDK is started before any factory call on
        // this object, including the logger that createFacebookTracker makes.
        FacebookSdk.sdkInitialize(app.applicationContext)
    }

    private val appEventsLogger by lazy { facebookAnalyticsService }
    private val firebaseAnalytics by lazy { firebaseAnalyticsService }
    private val ixlera by lazy { ixleraService }

    fun createFacebookTracker(app: Application, commonConstants: CommonConstants): FacebookAnalyticsService = FacebookAnalyticsService.create(
        AppEventsLogger.newLogger(app), commonConstants
    )

    fun createFirebase(app: Application, commonConstants: CommonConstants): FirebaseAnalyticsService =
        FirebaseAnalytics.getInstance(app).let {
            FirebaseAnalyticsService.create(it, commonConstants)
                .apply { setSessionLimitation() }
        }

    fun createIxlera(commonConstants: CommonConstants): IxleraAnalyticsService =
        if (!commonConstants.ANALYTICS_ENABLED) {
            IxleraAnalyticsService.create(null, commonConstants)
        } else IxleraAnalytics().let { IxleraAnalyticsService.create(it, commonConstants) }
}
