/*
 * Contract that emits a discount using the fortune wheel discount model.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount

import rx.Observable

interface IQuateVelRepository {
    fun getQuateVelDiscount(): Observable<FortuneWheelDiscount>
}
