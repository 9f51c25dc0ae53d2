/*
 * Exposes one TelephonyManager-derived value through w.a(), choosing among fifteen static T3
 * helpers by kind. Kinds 0 to 13 map to fixed helpers and any other value uses T3.g. The manager
 * is captured once at construction and every branch passes it unchanged, so the object can be
 * built ahead of time and read later.
 */
package app.device;

import android.telephony.TelephonyManager;

import com.aldabex.mobile.fortersdk.T3;
import com.aldabex.mobile.fortersdk.w;

public final class TelephonyInfoProvider implements w {

    // Selects which call a() forwards to.
    public final int kind;
    public final TelephonyManager manager;

    public TelephonyInfoProvider(TelephonyManager telephonyManager, int i) {
        this.kind = i;
        this.manager = telephonyManager;
    }

    @Override // com.aldabex.mobile.fortersdk.w
    public final Object a() {
        TelephonyManager telephonyManager = this.manager;
        // The case order does not follow the helpers' letters, so look up a kind here rather than
        // inferring it from a helper name; for example, kind 12 calls T3.a.
        switch (this.kind) {
            case 0:
                return T3.b(telephonyManager);
            case 1:
                return T3.e(telephonyManager);
            case 2:
                return T3.k(telephonyManager);
            case 3:
                return T3.f(telephonyManager);
            case 4:
                return T3.j(telephonyManager);
            case 5:
                return T3.l(telephonyManager);
            case 6:
                return T3.o(telephonyManager);
            case 7:
                return T3.n(telephonyManager);
            case 8:
                return T3.c(telephonyManager);
            case 9:
                return T3.d(telephonyManager);
            case 10:
                return T3.m(telephonyManager);
            case 11:
                return T3.h(telephonyManager);
            case 12:
                return T3.a(telephonyManager);
            case 13:
                return T3.i(telephonyManager);
            default:
                return T3.g(telephonyManager);
        }
    }
}
