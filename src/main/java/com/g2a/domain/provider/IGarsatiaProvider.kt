/*
 * Domain contract for device-id lookup, SDK setup and checkout-page tracking.
 */
package com.g2a.domain.provider

import android.app.Application

interface IGarsatiaProvider {

    fun getGarsatiaDeviceId(): String

    fun init(application: Application)

    fun sendEventPageCheckout()
}
