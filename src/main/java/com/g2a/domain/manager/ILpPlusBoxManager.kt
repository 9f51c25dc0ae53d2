/*
 * Fetches the landing page details as an Observable.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails

import rx.Observable

interface ILpPlusBoxManager {
    fun getPlusBoxLandingPage(): Observable<PlusBoxLandingPageDetails>
}
