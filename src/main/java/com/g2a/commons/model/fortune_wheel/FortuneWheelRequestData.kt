/*
 * Carries one boolean flag, fortuneWheel, as the payload nested inside FortuneWheelRequest.
 */
package com.g2a.commons.model.fortune_wheel

data class FortuneWheelRequestData(
        val fortuneWheel: Boolean
)
