/*
 * Declares ten fire-and-forget calls that return nothing. Three of them take a screen name string
 * and the other seven take no arguments.
 */
package com.g2a.domain.provider

/**
 * Silences the static-analysis rule that limits how many functions an interface may declare.
 */
@Suppress("TooManyFunctions")
interface IAldabexEventsProvider {
    fun sendUserLogoutAldabexEvent()
    fun sendSettingsAldabexEvent(aldabexScreenName: String)
    fun sendUseWebViewAldabexEvent()
    fun sendViewTermsOfServiceAldabexEvent(aldabexScreenName: String)
    fun sendRemoveItemFromCartAldabexEvent()
    fun sendViewProductAldabexEvent(aldabexScreenName: String)
    fun sendLogIntoAccountAldabexEvent()
    fun sendAppPauseAldabexEvent()
    fun sendAddToCartAldabexEvent()
    fun sendAppActiveAldabexEvent()

}
