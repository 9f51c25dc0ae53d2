/*
 * Declares the persistence contract that SessionProvider relies on for tokens, the ad id, the push
 * token and the last server date.
 */
package com.g2a.data.helper

import java.util.Date

interface SessionStorage {
    val accessToken: String?
    val refreshToken: String?
    val adId: String?
    val hmsPushToken: String?

    fun getServerDate(): Date?

    fun setTokens(
        newAccessToken: String,
        newRefreshToken: String,
    )

    fun clearTokens()

    fun setAdId(adId: String)

    fun setServerDate(date: Date)
}
