/*
 * Declares an update call and a bus, a BehaviorRelay of WelcomeDiscountCode that replays its
 * latest value to new subscribers. It also has calls that check whether to show the discount or
 * suppress it.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.jakewharton.rxrelay.BehaviorRelay

interface IDiscountCodeProvider {

    fun update(welcomeDiscountCode: WelcomeDiscountCode)

    val bus: BehaviorRelay<WelcomeDiscountCode>

    fun shouldShowDiscount(): Boolean

    fun doNotShowAgain()

}
