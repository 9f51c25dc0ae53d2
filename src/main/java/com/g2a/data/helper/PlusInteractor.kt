/*
 * Wraps two MobileAPI calls and maps each response to a model. The request and the unsubscription
 * run on the io scheduler, and results arrive on the Android main thread.
 */
package com.g2a.data.helper

import com.g2a.commons.model.PlusPointsHistoryFeed
import com.g2a.commons.model.plus.PlusStatus
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.toPlusPointsHistoryFeed
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlusInteractor @Inject constructor(private val service: MobileAPI) {
    fun getPlusInfo(): Observable<PlusStatus> {
        // map unwraps the data field of the response wrapper.
        return service.getPlusStatus()
                .map { response -> response.data }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }

    fun getPlusPointsHistoryFeed(page: Int, itemsPerPage: Int, type: String?): Observable<PlusPointsHistoryFeed> {
        // The !! throws if the API emits a null item, and RxJava's map sends that to the
        // subscriber as onError. All three arguments, including a null type, are forwarded
        // unchanged.
        return service.getPlusPointsHistoryFeed(page, itemsPerPage, type)
                .map { dto -> dto!!.toPlusPointsHistoryFeed() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
    }
}
