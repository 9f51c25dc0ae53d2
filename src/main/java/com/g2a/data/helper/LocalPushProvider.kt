/*
 * Schedules and cancels local notifications by pairing AlarmManager alarms with broadcast
 * PendingIntents aimed at LocalPushReceiver, which carry title, message and deep link as extras.
 * Both methods build the same intent with a request code that defaults to 1, so the request code
 * links a push to its cancellation.
 */
package com.g2a.data.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.g2a.commons.receivers.LocalPushReceiver
import com.g2a.domain.provider.ILocalPushProvider
import java.util.Date
import timber.log.Timber

class LocalPushProvider(
    private val context: Context,
    private val alarmManager: AlarmManager
) : ILocalPushProvider {

    override fun sendLocalPush(
        date: Date?,
        title: String,
        msg: String,
        deepLink: String?,
        requestCode: Int?
    ) {
        val intent = Intent(context, LocalPushReceiver::class.java).apply {
            putExtra("PUSH_TITLE_KEY", title)
            putExtra("PUSH_MSG_KEY", msg)
            putExtra("LOCAL_PUSH_DEEP_LINK_KEY", deepLink)
        }
        // FLAG_UPDATE_CURRENT swaps new extras into an existing PendingIntent with the same code.
        // Setting an alarm for an equal PendingIntent replaces the earlier alarm, so only the
        // latest push per code remains.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode ?: 1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val pushTime = date?.time ?: System.currentTimeMillis()
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            pushTime,
            pendingIntent
        )
        Timber.d("LocalPush -> Alarm set for $pushTime, alarm -> ${alarmManager.nextAlarmClock}")
    }

    override fun cancelNextLocalPush(
        date: Date?,
        title: String,
        msg: String,
        deepLink: String?,
        requestCode: Int?
    ) {
        try {
            val intent = Intent(context, LocalPushReceiver::class.java).apply {
                putExtra("PUSH_TITLE_KEY", title)
                putExtra("PUSH_MSG_KEY", msg)
                putExtra("LOCAL_PUSH_DEEP_LINK_KEY", deepLink)
            }
            // Extras play no part in PendingIntent matching, so this finds the push scheduled
            // under the same request code. Cancelling it stops that alarm from delivering.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode ?: 1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent.cancel()
        } catch (e: Exception) {
            Timber.d("LocalPush -> Cannot disable alarm: $e")
        }
    }
}
