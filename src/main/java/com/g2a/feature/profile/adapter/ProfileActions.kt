/*
 * Callbacks for profile row clicks and rate dialogs, implemented by the object passed to
 * ProfileAdapter and forwarded to every view holder.
 */
package com.g2a.feature.profile.adapter

interface ProfileActions {
    fun onNotificationClicked()
    fun onOrdersClicked()
    fun onHelpCenterClicked()
    fun onMyG2APlusClicked()
    fun onCurrencyClicked()
    fun onLanguageClicked()
    fun onSignOutClicked()
    fun openRateAppChoosePathDialog()
    fun onRateTransactionsClicked()
    fun onDataPrivacyClicked()
    fun onAboutG2AClicked()
    fun onTermsAndConditions()
    fun onPrivacyPolicyClicked()
    fun openRateApp()
    fun onMarketingInfoClicked()
    fun onConsentModeClicked()
}
