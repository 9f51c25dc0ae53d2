// Stand-in for play-services-wallet's AutoResolveHelper (Google Pay; no registry serves the library).
// resolveTask starts Google Pay's payment sheet for result, as the library starts Play services'
// activity: an intent for Play services that no activity of the app takes, answered to the activity's
// onActivityResult under the app's request code (RESULT_OK with the PaymentData, RESULT_CANCELED, or
// RESULT_ERROR with the status under STATUS_EXTRA). A task that needs no sheet starts nothing.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String STATUS_EXTRA = "com.google.android.gms.common.api.AutoResolveHelper.status";
    static final String SHEET_ACTION = "com.google.android.gms.wallet.ACTION_LOAD_PAYMENT_DATA";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        if (task.getException() instanceof ResolvableApiException) {
            activity.startActivityForResult(new Intent(SHEET_ACTION).setPackage("com.google.android.gms"), requestCode);
        }
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(STATUS_EXTRA);
    }
}
