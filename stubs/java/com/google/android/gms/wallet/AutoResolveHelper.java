// Stand-in for play-services-wallet's AutoResolveHelper (Google Pay; no registry serves the library).
// No payment sheet runs on this host, so a task handed to resolveTask brings no result back to the
// activity; a result intent made elsewhere carries its status under STATUS_EXTRA.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String STATUS_EXTRA = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(STATUS_EXTRA);
    }
}
