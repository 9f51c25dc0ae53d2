/*
 * Reads and writes four consent flags kept in preference storage, with one getter and one setter
 * for each flag. saveWhetherAskedConsentMode calls the analytics consents provider and then
 * records that the user was asked. acceptAll stores all four flags as true before making that
 * call.
 */
package com.g2a.feature.consent_mode_feature

import androidx.lifecycle.ViewModel
import com.g2a.domain.provider.IAnalyticsConsentsProvider
import com.g2a.domain.provider.IPreferencesStorage
import javax.inject.Inject

/**
 * Management of users consent mode choices
 * */
class ConsentModeViewModel @Inject constructor(
    private val preferenceStorage: IPreferencesStorage,
    private val analyticsConsentsProvider: IAnalyticsConsentsProvider
) : ViewModel() {

    /**
     * These four properties have getters only, so every read goes to storage again and reflects
     * any save made since.
     */
    val analytics get() = preferenceStorage.getConsentModeAnalyticsEnable()
    val enhancedConversion get() = preferenceStorage.getConsentModeEnhancedConversionEnable()
    val measuringAdvertisingEffectiveness get() = preferenceStorage.getConsentModeMeasuringAdvertisingEffectivenessEnable()
    val personalizedAds get() = preferenceStorage.getConsentModePersonalizedAdsEnable()

    fun saveAnalytics(isEnabled: Boolean) {
        preferenceStorage.setConsentModeAnalyticsEnable(isEnabled)
    }

    fun saveEnhancedConversion(isEnabled: Boolean) {
        preferenceStorage.setConsentModeEnhancedConversionEnable(isEnabled)
    }

    fun saveMeasuringAdvertisingEffectiveness(isEnabled: Boolean) {
        preferenceStorage.setConsentModeMeasuringAdvertisingEffectivenessEnable(isEnabled)
    }

    fun savePersonalizedAds(isEnabled: Boolean) {
        preferenceStorage.setConsentModePersonalizedAdsEnable(isEnabled)
    }

    /**
     * Change [IPreferencesStorage.getWhetherAskedConsentMode] as true
     * and forward the new consents to [IAnalyticsConsentsProvider]
     * */
    fun saveWhetherAskedConsentMode() {
        // Takes no arguments and runs before the asked flag is stored.
        analyticsConsentsProvider.setConsents()
        preferenceStorage.setWhetherAskedConsentMode(true)
    }

    fun acceptAll() {
        saveMeasuringAdvertisingEffectiveness(true)
        saveEnhancedConversion(true)
        savePersonalizedAds(true)
        saveAnalytics(true)
        // Runs last, once all four flags have been stored as true.
        saveWhetherAskedConsentMode()
    }
}
