/*
 * Contract for requesting a QuateVel discount, which reuses the fortune wheel discount DTO.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import rx.Observable

interface IQuateVelService {
    fun getQuateVelDiscount(): Observable<Response<FortuneWheelDiscountDTO>>
}
