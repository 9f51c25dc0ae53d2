package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Fabric Crashlytics SDK of the older app versions, which no registry serves.
 * A reported non-fatal exception is written to the device log; nothing is uploaded.
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
