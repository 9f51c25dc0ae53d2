/*
 * Contract with two independent, argument-free reads: the fortune wheel details and a fortune
 * wheel discount, each as an Observable.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount

import rx.Observable

interface IFortuneWheelRepository {

    fun getFortuneWheelDetails(): Observable<FortuneWheelDetails>

    fun getFortuneWheelDiscount(): Observable<FortuneWheelDiscount>
}
