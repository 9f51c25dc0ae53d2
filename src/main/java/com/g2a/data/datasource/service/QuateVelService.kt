/*
 * Requests a QuateVel discount through MobileAPI with a fixed request whose data flag is always
 * true. The response reuses FortuneWheelDiscountDTO, the same type the fortune wheel discount
 * returns.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.QuateVelRequest
import com.g2a.commons.model.QuateVelRequestData
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import rx.Observable

class QuateVelService(
    private val mobileAPI: MobileAPI,
) : IQuateVelService {
    override fun getQuateVelDiscount(): Observable<Response<FortuneWheelDiscountDTO>> {
        return mobileAPI.getQuateVelDiscount(QuateVelRequest(QuateVelRequestData(true)))
    }
}
