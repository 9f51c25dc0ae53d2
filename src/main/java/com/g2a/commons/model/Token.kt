/*
 * Holds access and refresh tokens with type, expiry as a String and optional session level; all
 * fields are mutable.
 */
package com.g2a.commons.model

data class Token(
    var accessToken: String,
    var refreshToken: String,
    var tokenType: String,
    var expiresIn: String,
    var sessionLevel: String?
)
