/*
 * Turns the fortune wheel service's wrapped responses into domain models. Each repository method
 * maps every Response the service Observable emits through a companion helper, which unwraps the
 * data field and converts it. No scheduler is set here, so emissions arrive on whatever thread the
 * service stream uses.
 */
package com.g2a.data.repository

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IFortuneWheelService
import com.g2a.data.entity.fortune_wheel.FortuneWheelDetailsDTO
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import com.g2a.data.entity.fortune_wheel.toFortuneWheelDetails
import com.g2a.data.entity.fortune_wheel.toFortuneWheelDiscount
import com.g2a.domain.repository.IFortuneWheelRepository
import rx.Observable

class FortuneWheelRepository(
    private val fortuneWheelService: IFortuneWheelService
) : IFortuneWheelRepository {

    override fun getFortuneWheelDetails(): Observable<FortuneWheelDetails> =
        fortuneWheelService
            .getFortuneWheelDetails()
            .map { mapDetailsResponse(it) }

    override fun getFortuneWheelDiscount(): Observable<FortuneWheelDiscount> =
        fortuneWheelService
            .getFortuneWheelDiscount()
            .map { mapDiscountResponse(it) }

    companion object {
        /**
         * Only response.data is read, so nothing else the wrapper carries reaches the caller.
         */
        private fun mapDetailsResponse(
            response: Response<FortuneWheelDetailsDTO>
        ): FortuneWheelDetails = response.data.toFortuneWheelDetails()

        /**
         * Same unwrapping as mapDetailsResponse, applied to the discount DTO.
         */
        private fun mapDiscountResponse(
            response: Response<FortuneWheelDiscountDTO>
        ): FortuneWheelDiscount = response.data.toFortuneWheelDiscount()
    }

}
