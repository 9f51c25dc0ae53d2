/*
 * Builds session identifiers by hex-encoding 10 bytes from the injected random generator, logging
 * each identifier before returning it.
 */
package com.garsatia.core.util.session

import androidx.annotation.Keep
import com.garsatia.core.util.ByteUtils
import com.garsatia.core.util.logging.SdkLogger
import com.garsatia.core.util.rng.RandomNumbersGenerator

class SessionGenerator(
    private val randomNumbersGenerator: RandomNumbersGenerator
) : SessionIdSource {

    @Keep
    companion object {
        /**
         * Falls back to the literal class name if canonicalName returns null, so the log tag is
         * never null.
         */
        private val tag = SessionGenerator::class.java.canonicalName ?:
                "SessionGenerator"
    }

    override fun generateSessionId(): String {
        // Each call draws fresh random bytes, so each call yields a new identifier.
        val sessionId = ByteUtils.bytesToHexString(randomNumbersGenerator.randomBytes(10))
        SdkLogger.instance.log(tag, "Session Id = $sessionId")
        return sessionId
    }

}
