// Stand-in for the device-data SDK's byte helpers (outside code, not served by any registry).
package com.garsatia.core.util

import java.security.MessageDigest

object ByteUtils {
    fun bytesToHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** A pasted value is never sent as is: only its length and a SHA-256 hash of it. */
    fun obfuscateInput(value: String): LinkedHashMap<String, Any?> = linkedMapOf(
        "length" to value.length,
        "hash" to bytesToHexString(MessageDigest.getInstance("SHA-256").digest(value.toByteArray())),
    )
}
