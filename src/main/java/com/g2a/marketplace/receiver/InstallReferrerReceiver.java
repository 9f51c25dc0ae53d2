package com.g2a.marketplace.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.tune.TuneTracker;

/**
 * Forwards install referrer broadcasts to Tune and Google Analytics.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
	/**
	 * Each forwarder gets the same intent through a fresh instance: Tune first, then Google
	 * Analytics.
	 */
	@Override
	public void onReceive (Context context, Intent intent) {
		//forward to tune
		new TuneTracker().onReceive(context, intent);
		//forward to google analytics
		new CampaignTrackingReceiver().onReceive(context, intent);
	}
}
