/*
 * start ties subscription state to a LifecycleOwner and an ISessionProvider. bus is a
 * BehaviorRelay that replays the latest PlusStatusVM to new subscribers. Active status is offered
 * both as an Observable and as a cached Boolean. observeOnUi returns a Subscription, which the
 * caller unsubscribes to stop the action.
 */
package com.g2a.domain.provider

import androidx.lifecycle.LifecycleOwner
import com.g2a.commons.model.PlusPointsHistoryFeed
import com.g2a.commons.model.plus.PlusStatusVM
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable
import rx.Subscription

interface IPlusSubscriptionProvider {
    val availablePlusPoints: Int?
    fun update()
    val bus: BehaviorRelay<PlusStatusVM>
    fun start(lifecycleOwner: LifecycleOwner, sessionProvider: ISessionProvider)
    fun hasActivePlus(): Observable<Boolean>
    fun hasActivePlusCached(): Boolean
    fun getSubscriptionId(): String?
    fun observeOnUi(action: (PlusStatusVM) -> Unit): Subscription
    fun getPlusPointsHistoryFeed(page: Int, itemsPerPage: Int, type: String?): Observable<PlusPointsHistoryFeed>
}
