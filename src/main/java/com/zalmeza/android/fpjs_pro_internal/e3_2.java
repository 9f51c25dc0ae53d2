/*
 * Holds an ActivityManager reference in field a for use elsewhere.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;

public final class e3_2 {
    public final ActivityManager a;

    public e3_2(ActivityManager activityManager) {
        this.a = activityManager;
    }
}
