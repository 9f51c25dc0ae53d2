/*
 * Nests FortuneWheelRequestData under a single data property.
 */
package com.g2a.commons.model.fortune_wheel

data class FortuneWheelRequest(
        val data: FortuneWheelRequestData
)
