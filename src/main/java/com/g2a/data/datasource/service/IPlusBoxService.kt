/*
 * Contract for plus box data. It has a discount call and a landing page call, each taking no
 * arguments and returning its own Response-wrapped DTO.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.plus_box.PlusBoxDetailsDTO
import com.g2a.data.entity.plus_box.PlusBoxLandingPageDetailsDTO
import rx.Observable

interface IPlusBoxService {
    fun getPlusBoxDiscount(): Observable<Response<PlusBoxDetailsDTO>>

    fun getPlusBoxLandingPage(): Observable<Response<PlusBoxLandingPageDetailsDTO>>
}
