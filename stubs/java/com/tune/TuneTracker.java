package com.tune;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the install-referrer receiver of the Tune attribution SDK, which no registry
 * serves. It keeps the referrer of an install broadcast on the device, where the SDK would pick
 * it up for its install report; no report is sent from here.
 */
public class TuneTracker extends BroadcastReceiver {

    public static final String PREFERENCES = "com.tune";
    public static final String KEY_INSTALL_REFERRER = "install_referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(KEY_INSTALL_REFERRER, referrer).apply();
        }
    }
}
