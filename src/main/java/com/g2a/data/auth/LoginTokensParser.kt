/*
 * Pulls the access token, refresh token and optional message out of a login callback URL by plain
 * string search. A missing token parameter is reported on TokenRefreshEventBus before a
 * RuntimeException is thrown.
 */
package com.g2a.data.auth

import android.net.Uri

import com.g2a.commons.events.TokenRefreshEventBus

class LoginTokensParser(private val url: String) {

    /**
     *
     * @throws RuntimeException if url doesn't contain necessary parameter
     */
    val accessToken: String
        @Throws(RuntimeException::class)
        get() {
            val tokenPart = "token="
            val refreshPart = "&refresh="

            val tokenPos = url.indexOf(tokenPart)
            val refreshPos = url.indexOf(refreshPart)

            if (tokenPos == -1) {
                TokenRefreshEventBus.emitReceiveTokenMissingAccessToken()
                throw RuntimeException("missing token parameter")
            }
            // Takes the text between "token=" and "&refresh=". For example,
            // "?token=abc&refresh=def" yields "abc". With no "&refresh=", refreshPos is -1 and
            // substring throws.
            return url.substring(tokenPos + tokenPart.length, refreshPos)
        }

    /**
     *
     * @throws RuntimeException if url doesn't contain necessary parameter
     */
    val refreshToken: String
        @Throws(RuntimeException::class)
        get() {
            val refreshPart = "refresh="
            // The search and the cut both work on the text after the first "?". That text is the
            // whole URL when there is no "?".
            val refreshPos = url.substringAfter("?").indexOf(refreshPart)

            if (refreshPos == -1) {
                TokenRefreshEventBus.emitReceiveTokenMissingRefreshToken()

                throw RuntimeException("missing refresh parameter")
            }
            // Takes everything after "refresh=" to the end. For example, "?token=abc&refresh=def"
            // yields "def".
            return url.substringAfter("?").substring(refreshPos + refreshPart.length)
        }

    val message: String?
        get() = try {
            // Uri decodes the parameter. The result is null when the parameter is absent or
            // parsing throws.
            Uri.parse(url).getQueryParameter("message")
        } catch (e: Exception) {
            null
        }
}
