/*
 * Schedules or cancels a local push from the same argument list. The date, deep link and request
 * code are nullable, while the title and message are not.
 */
package com.g2a.domain.provider

import java.util.Date

interface ILocalPushProvider {
    fun sendLocalPush(date: Date?, title: String, msg: String, deepLink: String?, requestCode: Int?)
    fun cancelNextLocalPush(date: Date?, title: String, msg: String, deepLink: String?, requestCode: Int?)
}
