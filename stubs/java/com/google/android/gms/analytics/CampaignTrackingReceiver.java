package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the install-campaign receiver of Google Analytics for Android. Its only served
 * version (play-services-analytics 8.4.0) does not load beside the current Play services base
 * (IncompatibleClassChangeError), and later versions need artifacts that no registry serves. It
 * keeps the campaign referrer of an install broadcast on the device; nothing is reported.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {

    public static final String PREFERENCES = "com.google.android.gms.analytics";
    public static final String KEY_CAMPAIGN = "install_campaign";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) && referrer != null) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(KEY_CAMPAIGN, referrer).apply();
        }
    }
}
