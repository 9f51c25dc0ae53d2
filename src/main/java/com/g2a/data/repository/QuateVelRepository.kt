/*
 * Converts the discount service's response into a domain FortuneWheelDiscount by casting its data
 * and mapping it.
 */
package com.g2a.data.repository

import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.data.datasource.service.IQuateVelService
import com.g2a.data.entity.fortune_wheel.FortuneWheelDiscountDTO
import com.g2a.data.entity.fortune_wheel.toFortuneWheelDiscount
import com.g2a.domain.repository.IQuateVelRepository
import rx.Observable

class QuateVelRepository(
	private val quateVelService: IQuateVelService
): IQuateVelRepository {

	/**
	 * No schedulers are set here, so threading follows the service's observable and the caller.
	 */
	override fun getQuateVelDiscount(): Observable<FortuneWheelDiscount> {
		return quateVelService.getQuateVelDiscount()
			.map { response -> (response.data as FortuneWheelDiscountDTO).toFortuneWheelDiscount() }
	}
}
