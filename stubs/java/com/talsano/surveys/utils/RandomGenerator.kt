// Stand-in for the surveys SDK's random source (outside code, not served by any registry): a
// percent in [0, 100).
package com.talsano.surveys.utils

import kotlin.random.Random

open class RandomGenerator {
    open fun randomPercent(): Double = Random.nextDouble(0.0, 100.0)
}
