/*
 * Declares paired enterScreen and leaveScreen notifications keyed by screen name.
 */
package com.g2a.domain.provider

interface ITalsanoProvider {
    fun enterScreen(screenName: String)
    fun leaveScreen(screenName: String)
}
