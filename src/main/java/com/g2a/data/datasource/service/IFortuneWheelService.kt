/*
 * Contract for the fortune wheel: one call reads its details and another requests a discount.
 * Neither call takes arguments from callers.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.fortune_wheel.FortuneWheelDetailsDTO
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import rx.Observable

interface IFortuneWheelService {
    fun getFortuneWheelDetails(): Observable<Response<FortuneWheelDetailsDTO>>

    fun getFortuneWheelDiscount(): Observable<Response<FortuneWheelDiscountDTO>>
}
