/*
 * Packages a billing client version and a context into a Runnable, so a thread can later hand both
 * to one of two static logger entry points chosen by the kind tag set at construction.
 */
package billing;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingLogRunnable implements Runnable {
    public final Context context;
    public final InAppPurchaseUtils.BillingClientVersion version;
    public final int kind;

    public BillingLogRunnable(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, int kind) {
        this.kind = kind;
        this.version = billingClientVersion;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                InAppPurchaseAutoLogger.b(this.version, this.context);
                return;
            // Any kind other than 0, including negative values, takes this branch.
            default:
                InAppPurchaseAutoLogger.c(this.version, this.context);
                return;
        }
    }
}
