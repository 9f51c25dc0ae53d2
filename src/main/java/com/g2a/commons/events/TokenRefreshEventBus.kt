/*
 * Provides one process-wide bus for login and session-loss events, built on a PublishRelay. Any
 * code can push an ILoginEvents through emitEvent or one of the helpers, which each send a fixed
 * LostSession or LoginReference constant. Subscribers to events receive only the events emitted
 * after they subscribe.
 */
package com.g2a.commons.events

import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.LoginReference
import com.g2a.commons.searchlight.LostSession
import com.jakewharton.rxrelay.PublishRelay
import rx.Observable

object TokenRefreshEventBus {
    /**
     * A relay never completes or errors, so the stream stays usable for the life of the process.
     */
    private val eventRelay = PublishRelay.create<ILoginEvents>()

    val events: Observable<ILoginEvents> = eventRelay.asObservable()

    fun emitEvent(event: ILoginEvents) {
        eventRelay.call(event)
    }

    fun emitLogoutRefresh() = emitEvent(LostSession.LOGOUT_REFRESH)

    fun emitLogoutRefresh401() = emitEvent(LostSession.LOGOUT_REFRESH_401)

    fun emitReceiveTokenMissingAccessToken() = emitEvent(LostSession.RECEIVE_TOKEN_MISSING_ACCESS_TOKEN)

    fun emitReceiveTokenMissingRefreshToken() = emitEvent(LostSession.RECEIVE_TOKEN_MISSING_REFRESH_TOKEN)

    fun emitReceivedTokenEvent() = emitEvent(LoginReference.RECEIVED_TOKEN)

    fun emitRefreshMissingAccessToken() = emitEvent(LostSession.REFRESH_MISSING_ACCESS_TOKEN)

    fun emitRefreshMissingRefreshToken() = emitEvent(LostSession.REFRESH_MISSING_REFRESH_TOKEN)

    fun emitRefreshTokenEvent() = emitEvent(LoginReference.REFRESH_TOKEN)
}
