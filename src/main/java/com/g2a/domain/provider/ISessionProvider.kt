/*
 * Declares session state: tokens, an ad id and login status, which loggedInBus, a BehaviorRelay,
 * replays as its latest value to each new subscriber.
 */
package com.g2a.domain.provider

import com.jakewharton.rxrelay.BehaviorRelay

interface ISessionProvider {
    val loggedInBus: BehaviorRelay<Boolean>
    fun isLoggedIn(): Boolean

    fun whenLoggedIn(lazyMethod: () -> Any): Any
    fun login(accessToken: String, refreshToken: String)
    fun logout()

    val accessToken: String?
    val refreshToken: String?
    val hmsPushToken: String?

    val adId: String?
    fun setAdId(adId: String)
    fun isDeviceDateCorrect(): Boolean
}
