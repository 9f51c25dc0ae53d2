// Stand-in for the device-data SDK's random source (outside code, not served by any registry):
// bytes from SecureRandom.
package com.garsatia.core.util.rng

import java.security.SecureRandom

class RandomNumbersGenerator {
    private val random = SecureRandom()

    fun generateBytes(count: Int): ByteArray = ByteArray(count).also { random.nextBytes(it) }

    fun randomBytes(count: Int): ByteArray = generateBytes(count)
}
