/*
 * Delegates PlusBox requests to MobileAPI: the discount query, which is built with a fixed request
 * body, and the landing page, which takes no arguments.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.PlusBoxRequest
import com.g2a.commons.model.PlusBoxRequestData
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.plus_box.PlusBoxDetailsDTO
import com.g2a.data.entity.plus_box.PlusBoxLandingPageDetailsDTO
import rx.Observable

class PlusBoxService(private val mobileAPI: MobileAPI) : IPlusBoxService {

    override fun getPlusBoxDiscount():
            Observable<Response<PlusBoxDetailsDTO>> {
        // The request body is always built from PlusBoxRequestData(true), so no caller input can
        // change it.
        return mobileAPI.getPlusBoxDiscount(PlusBoxRequest(PlusBoxRequestData(true)))
    }

    override fun getPlusBoxLandingPage():
            Observable<Response<PlusBoxLandingPageDetailsDTO>> {
        return mobileAPI.getPlusBoxLandingPage()
    }
}
