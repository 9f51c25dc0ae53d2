/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming pushes into a system notification
 * that opens MainActivity. onMessageReceived runs each message through pushNotificationManager,
 * checking opt-out first and then the threshold. Only a message that passes both reaches
 * handleMessage, which forwards the data map to Injector and shows the notification block if there
 * is one. onNewToken passes each refreshed token to both appsFlyerProvider and
 * pushNotificationManager. Hilt fills the two injected fields before these callbacks run.
 */
package com.g2a.marketplace.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Color
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.provider.IAppsFlyerProvider
import com.g2a.marketplace.R
import com.g2a.marketplace.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixlera.sdk.injector.Injector

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class G2AFirebaseMessagingService : Hilt_G2AFirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationManager: IPushNotificationManager

    @Inject
    lateinit var appsFlyerProvider: IAppsFlyerProvider

    /**
     * Injector.handlePushPayload runs outside the try block, so an exception it throws leaves
     * onMessageReceived; only display failures are caught and logged.
     */
    private fun handleMessage(message: RemoteMessage) {
        // The push payload goes to Ixlera for every message that passes the opt-out and
        // threshold checks, including data-only messages with no notification block.
        Injector.handlePushPayload(message.data)

        Timber.d("Displaying notification: ${message.notification}")

        try {
            // A data-only message has a null notification, so nothing is shown for it.
            message.notification?.apply {
                sendNotification(this)
            }
        } catch (e: Exception) {
            Timber.e(e, "Couldn't display notification")
        }
    }

    private fun sendNotification(notification: RemoteMessage.Notification) {
        val intent = MainActivity.singleTopIntent(this)
        // FLAG_ONE_SHOT cancels the PendingIntent after its first use.
        val pendingIntent = PendingIntent.getActivity(
            this, 777, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.WHITE)
            .setContentTitle(notification.title ?: this.getString(R.string.app_name))
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            "Default",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel whose id already exists only updates it, so this can run for every
        // message.
        notificationManager.createNotificationChannel(channel)

        // Because the id is always 0, each new notification replaces the one from this service
        // that is still shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("Received remoteMessage: $remoteMessage")

        // checkNotificationThresholdLimitReached is only called for users who have not opted out;
        // a message stopped by either check is logged and dropped.
        when {
            pushNotificationManager.isOptOut() -> {
                Timber.d("Notifications disabled in app")
            }
            pushNotificationManager.checkNotificationThresholdLimitReached() -> {
                Timber.d("Too many notifications, threshold limit reached")
            }
            else -> {
                handleMessage(remoteMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("Received device token: $token")
        // The same token feeds AppsFlyer uninstall tracking and Ixlera push registration.
        appsFlyerProvider.updateServerUninstallToken(token)
        pushNotificationManager.registerForIxleraPush(this, token)
    }
}
