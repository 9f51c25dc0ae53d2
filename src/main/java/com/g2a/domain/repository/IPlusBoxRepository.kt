/*
 * Contract with two argument-free reads: the plus box landing page details and the plus box
 * discount details.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails

import rx.Observable

interface IPlusBoxRepository {

    fun getPlusBoxLandingPage(): Observable<PlusBoxLandingPageDetails>

    fun getPlusBoxDiscount(): Observable<PlusBoxDetails>
}
