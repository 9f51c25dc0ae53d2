/*
 * Gives callers the fortune wheel details and discount by passing each call directly to the
 * injected repository. The two calls are independent and need no set order.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.domain.repository.IFortuneWheelRepository
import rx.Observable

class FortuneWheelUseCase(private val fortuneWheelRepository: IFortuneWheelRepository) {

    fun getFortuneWheelDetails(): Observable<FortuneWheelDetails> =
        fortuneWheelRepository.getFortuneWheelDetails()


    fun getFortuneWheelDiscount(): Observable<FortuneWheelDiscount> =
        fortuneWheelRepository.getFortuneWheelDiscount()
}
