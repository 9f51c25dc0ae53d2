/*
 * Turns a broadcast carrying a title, message and optional deep link into a system notification.
 * onReceive reads the three extras by the companion keys and hands them to sendNotification. That
 * method wraps the link in a one-shot PendingIntent, makes sure the default channel exists, and
 * then posts the notification.
 */
package com.g2a.commons.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.g2a.commons.R

class LocalPushReceiver : BroadcastReceiver() {

    companion object {
        const val PUSH_TITLE_KEY = "PUSH_TITLE_KEY"
        const val PUSH_MSG_KEY = "PUSH_MSG_KEY"
        const val PUSH_DEEP_LINK_KEY = "LOCAL_PUSH_DEEP_LINK_KEY"
    }

    private fun sendNotification(
        context: Context,
        messageTitle: String?,
        messageBody: String?,
        deepLinkUrl: String?,
    ) {
        val intent = Intent()
        // With no deep link, the intent carries no data URI.
        intent.data = deepLinkUrl?.let { Uri.parse(it) }
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; FLAG_IMMUTABLE keeps whoever
        // sends it from changing the intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = context.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.WHITE)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists is allowed, so this runs before every post.
        notificationManager.createNotificationChannel(NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_DEFAULT))
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent still posts a notification, with a null title, text and link.
        if (context != null) {
            sendNotification(context, intent?.getStringExtra(PUSH_TITLE_KEY), intent?.getStringExtra(PUSH_MSG_KEY), intent?.getStringExtra(PUSH_DEEP_LINK_KEY))
        }
    }
}
