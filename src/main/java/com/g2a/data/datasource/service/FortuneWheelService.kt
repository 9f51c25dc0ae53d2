/*
 * Reads fortune wheel details and requests a fortune wheel discount through MobileAPI. The two
 * calls are independent, and this class holds no state between them.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.fortune_wheel.FortuneWheelRequest
import com.g2a.commons.model.fortune_wheel.FortuneWheelRequestData
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.fortune_wheel.FortuneWheelDetailsDTO
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import rx.Observable

class FortuneWheelService(
    private val mobileAPI: MobileAPI,
) : IFortuneWheelService {
    override fun getFortuneWheelDetails(): Observable<Response<FortuneWheelDetailsDTO>> {
        return mobileAPI.getFortuneWheelDetails()
    }

    override fun getFortuneWheelDiscount(): Observable<Response<FortuneWheelDiscountDTO>> {
        // Every discount call sends the same request body, whose data is built with the flag set
        // to true, so callers cannot vary it.
        return mobileAPI.getFortuneWheelDiscount(FortuneWheelRequest(FortuneWheelRequestData(true)))
    }
}
