/*
 * Encodes a string as Base64, inserts the salt at saltPos, then Base64-encodes that again. decode
 * undoes both layers and cuts the salt out.
 */
package com.g2a.commons.utils

import android.util.Base64

import java.nio.charset.StandardCharsets

import kotlin.math.min

class DoubleBase64SaltCoder(private val salt: String, private val saltPos: Int) {
    fun encode(value: String): String {
        val bytes = value.toByteArray()
        val firstB64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        // A saltPos beyond the text appends the salt: with length 8 and saltPos 10, the salt goes
        // at 8.
        val insertPos = min(firstB64.length, saltPos)
        val withSalt = firstB64.replaceRange(
            insertPos, insertPos, salt
        )
        return Base64.encodeToString(withSalt.toByteArray(), Base64.DEFAULT)
    }

    fun decode(value: String): String {
        val decoded = Base64.decode(value, Base64.DEFAULT).toString(StandardCharsets.UTF_8)
        // Decoded length minus salt length equals the first encoding's length, so this matches
        // encode's clamp.
        val removePos = min(decoded.length - salt.length, saltPos)
        val withoutSalt = decoded.replaceRange(
            removePos, removePos + salt.length, ""
        )
        val bytes = Base64.decode(withoutSalt, Base64.DEFAULT)

        return bytes.toString(StandardCharsets.UTF_8)
    }
}
