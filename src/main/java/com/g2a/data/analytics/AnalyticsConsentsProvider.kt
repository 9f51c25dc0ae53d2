/*
 * Reads stored consent choices from IPreferencesStorage and applies them to AppsFlyer, Facebook
 * and Firebase. setConsents is the only public entry and runs the three steps in that order. Each
 * step reads preferences itself, so the values applied are those stored at call time. The
 * AppsFlyer step also starts that SDK, so this call doubles as AppsFlyer start-up.
 */
package com.g2a.data.analytics

import android.content.Context

import com.appsflyer.AppsFlyerConsent
import com.facebook.FacebookSdk
import com.g2a.domain.provider.IAnalyticsConsentsProvider
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsConsentsProvider(
    private val appsFlyerProvider: IAppsFlyerProvider,
    private val preferences: IPreferencesStorage,
    private val context: Context,
) : IAnalyticsConsentsProvider {

    private fun setAppsFlyerConsents() {
        val consentModeMeasuringAdvertisingEffectivenessEnable =
            preferences.getConsentModeMeasuringAdvertisingEffectivenessEnable()
        val consentModePersonalizedAdsEnable = preferences.getConsentModePersonalizedAdsEnable()
        // forGDPRUser takes the measuring-effectiveness flag as its first argument and the
        // personalized-ads flag as its second.
        val appsFlyerConsent = AppsFlyerConsent.forGDPRUser(
            consentModeMeasuringAdvertisingEffectivenessEnable,
            consentModePersonalizedAdsEnable
        )
        // setConsentData runs before start, so the consent is in place when the SDK starts.
        appsFlyerProvider.appsFlyer.run {
            setConsentData(appsFlyerConsent)
            start(context)
        }
    }

    private fun setFacebookConsents() {
        val consentModeMeasuringAdvertisingEffectivenessEnable =
            preferences.getConsentModeMeasuringAdvertisingEffectivenessEnable()
        // Only a true flag touches Facebook settings; a false flag leaves any earlier data
        // processing options as they were.
        if (consentModeMeasuringAdvertisingEffectivenessEnable) {
            // "LDU" is Facebook's Limited Data Use processing option
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"))
        }
    }

    private fun setFirebaseConsents() {
        // The measuring-effectiveness flag drives both AD_STORAGE and AD_USER_DATA, personalized
        // ads drives AD_PERSONALIZATION and the analytics flag drives ANALYTICS_STORAGE; each true
        // maps to GRANTED and each false to DENIED.
        val firebaseConsents: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to
                        if (preferences.getConsentModeMeasuringAdvertisingEffectivenessEnable()) FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to
                        if (preferences.getConsentModeMeasuringAdvertisingEffectivenessEnable()) FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to
                        if (preferences.getConsentModePersonalizedAdsEnable()) FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to
                        if (preferences.getConsentModeAnalyticsEnable()) FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED,
            )
        Firebase.analytics.run {
            setConsent(firebaseConsents)
            // Collection is switched on whatever the flags are; the consent map set just before
            // governs what Firebase may store.
            setAnalyticsCollectionEnabled(true)
        }
    }

    override fun setConsents() {
        setAppsFlyerConsents()
        setFacebookConsents()
        setFirebaseConsents()
    }

}
