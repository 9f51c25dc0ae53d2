/*
 * Exposes a single value of an Android SubscriptionInfo through the w interface's a() method,
 * chosen by kind from twelve numbered cases plus a default. Some cases read SubscriptionInfo
 * getters directly and others pass the record to static T3 helpers. Integer and boolean getter
 * results are autoboxed because a() returns Object.
 */
package app.device;

import android.telephony.SubscriptionInfo;

import com.aldabex.mobile.fortersdk.T3;
import com.aldabex.mobile.fortersdk.w;

public final class SubscriptionInfoProvider implements w {

    // Selects which value a() returns.
    public final int kind;
    public final SubscriptionInfo info;

    public SubscriptionInfoProvider(SubscriptionInfo subscriptionInfo, int i) {
        this.kind = i;
        this.info = subscriptionInfo;
    }

    @Override // com.aldabex.mobile.fortersdk.w
    public final Object a() {
        SubscriptionInfo subscriptionInfo = this.info;
        switch (this.kind) {
            case 0:
                return T3.d(subscriptionInfo);
            case 1:
                return subscriptionInfo.getDisplayName();
            case 2:
                return subscriptionInfo.getSubscriptionId();
            case 3:
                return T3.a(subscriptionInfo);
            case 4:
                return subscriptionInfo.getDataRoaming();
            case 5:
                return T3.c(subscriptionInfo);
            case 6:
                return subscriptionInfo.getCountryIso();
            case 7:
                return T3.e(subscriptionInfo);
            case 8:
                return subscriptionInfo.getCarrierName();
            case 9:
                return T3.b(subscriptionInfo);
            case 10:
                return subscriptionInfo.isOpportunistic();
            case 11:
                return subscriptionInfo.isEmbedded();
            // Every kind outside 0 to 11 returns the carrier id, so an unknown kind yields a value
            // rather than an error.
            default:
                return subscriptionInfo.getCarrierId();
        }
    }
}
