// Stand-in for play-services-wallet's PaymentsClient (Google Pay; no registry serves the library).
// Google Pay is not on this host: a client answers not ready, and its payment sheet can't open,
// until a test calls setReadyToPay for the app. Then it answers ready and loadPaymentData asks for
// the sheet, as Google Pay does (a task that needs resolving, which AutoResolveHelper.resolveTask
// starts).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** The application whose clients answer ready (a test's call); none by default. */
    private static Context readyApp;

    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** For a test: the clients of the application of [context] answer ready and open the payment sheet. */
    public static void setReadyToPay(Context context) {
        readyApp = context.getApplicationContext();
    }

    private boolean ready() {
        return readyApp != null && readyApp == activity.getApplicationContext();
    }

    public Activity getActivity() {
        return activity;
    }

    public int getEnvironment() {
        return options.environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(ready());
    }

    /** Ready: the task needs the payment sheet (resolveTask starts it); else it fails. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(ready() ? new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED))
                : new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
