/*
 * Forwards push broadcasts to the Tune receiver only while push notifications are enabled in the
 * session and no push has been forwarded in the last minute. The time of the last forwarded push
 * is kept in shared preferences, so the limit holds across receiver instances.
 */
package com.g2a.marketplace.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.managers.SessionManager;
import com.tune.ma.push.service.TunePushReceiver;

public class PushNotificationReceiver extends TunePushReceiver {
	@Override
	public void onReceive (final Context context, Intent intent) {
		// Broadcasts without extras are dropped before preferences are read.
		if (intent == null || intent.getExtras() == null) {
			return;
		}

		if (SessionManager.getInstance().arePushNotificationsEnabled()) {
			//ignore pushes arriving within a minute of the last handled one
			SharedPreferences preferences = AppController.from(context).preferences;

			long lastPushTimestamp = preferences.getLong("LAST_PUSH_TIMESTAMP", 0);
			long current = System.currentTimeMillis();

			// The test is strictly greater: a push 60,001 ms after the stored time is forwarded,
			// one at exactly 60,000 ms is dropped. The timestamp is stored before the super call.
			if (current - lastPushTimestamp > 60 * 1000) {
				preferences.edit().putLong("LAST_PUSH_TIMESTAMP", current).apply();
				super.onReceive(context, intent);
			}
		}
	}
}
