/*
 * Builds and holds, as final fields, the Android system services and helper objects that are used
 * together elsewhere. The public Context constructor fetches each service inside ef.a and unwraps
 * the outcome with c3_2.a and a null fallback. A lookup that fails therefore leaves its field null
 * instead of throwing. Construction runs in three steps: the Context constructor, then the private
 * one, then the all-argument one, which only assigns fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import java.util.List;

import kotlin.ranges.IntRange;

public final class h2 {
    /**
     * Shared v settings, built once and passed as the config argument by the Context path.
     */
    public static final v y = new v(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false);

    /**
     * Shared f9 instance, passed as the level argument and so stored in field l.
     */
    public static final f9 z = f9.b;
    public final UserManager a;
    public final SensorManager b;
    public final PackageManager c;
    public final ContentResolver d;
    /**
     * String from the d2 lookup, or null when that lookup fails.
     */
    public final String e;
    public final e0 f;
    /**
     * Set from q9_2.b.a() on the Context path.
     */
    public final String g;
    public final IntRange h;
    public final y0 i;
    public final b3_2 j;
    public final z0 k;
    public final bc l;
    public final lh m;
    public final t5_2 n;
    public final ng o;
    public final v4 p;
    public final e5_2 q;
    public final l4_2 r;
    public final jg s;
    public final q1 t;
    /**
     * Built around a ud that receives the same p instance stored in t, so both fields work with
     * one id source.
     */
    public final fd u;
    public final xf v;
    public final o5_2 w;
    public final cg x;

    /**
     * Every service lookup follows one pattern: ef.a(0L, task, 7) runs the provider, and
     * c3_2.a(result, null) turns an a1_2 outcome into null. Callers of UserManager, SensorManager
     * and the other service fields must therefore allow for null.
     */
    public h2(Context context, List list, String text, boolean flag, List otherList) {
        this(context, list, text, flag, otherList,
                (LocationManager) c3_2.a(ef.a(0L, new e2(context), 7), null),
                new e5_2(context),
                new p((String) c3_2.a(ef.a(0L, new x1(context), 7), null)));
    }

    // Lets the location manager, permission checker and id source each be shared by two of the built objects
    private h2(Context context, List list, String text, boolean flag, List otherList, LocationManager locationManager,
            e5_2 permissions, p idSource) {
        // The p instance goes into both idSource (field t) and the ud inside fd (field u). The
        // location manager goes into both v4 and z4, and permissions is stored in q and also given
        // to l4_2.
        this(list, text, flag, otherList,
                (UserManager) c3_2.a(ef.a(0L, new y1(context), 7), null),
                (SensorManager) c3_2.a(ef.a(0L, new z1(context), 7), null),
                (PackageManager) c3_2.a(ef.a(0L, new a2_2(context), 7), null),
                (ContentResolver) c3_2.a(ef.a(0L, new b2_2(context), 7), null),
                (String) c3_2.a(ef.a(0L, new d2(context), 7), null),
                new e0(),
                "2.7.0",
                q9_2.b.a(),
                f0.a(),
                new y0(),
                z2.b(context),
                z2.a(context),
                y,
                z,
                new lh(context, (ConnectivityManager) c3_2.a(ef.a(0L, new c2_2(context), 7), null)),
                new t5_2(),
                new ng(),
                new v4(context, locationManager),
                permissions,
                new l4_2(new z4(context, locationManager, (Geocoder) c3_2.a(ef.a(0L, new g2(context), 7), null)),
                        permissions),
                new jg((TelephonyManager) c3_2.a(ef.a(0L, new f2(context), 7), null)),
                idSource,
                new fd(new ud(idSource, e9.b.a(), new qd())),
                new xf(),
                new o5_2(new n5()),
                new cg(new bg()));
    }

    /**
     * Assigns fields without checks, so any service argument that came through the Context path
     * may be null.
     */
    public h2(List list, String text, boolean flag, List otherList, UserManager userManager,
            SensorManager sensorManager, PackageManager packageManager, ContentResolver contentResolver, String info,
            e0 base, String version, String code, IntRange range, y0 decoder, b3_2 state, z0 details, v config,
            bc level, lh network, t5_2 tracker, ng helper, v4 locationInfo, e5_2 permissions, l4_2 geoInfo,
            jg telephony, q1 idSource, fd cache, xf extras, o5_2 wrapper, cg collector) {
        this.a = userManager;
        this.b = sensorManager;
        this.c = packageManager;
        this.d = contentResolver;
        this.e = info;
        this.f = base;
        this.g = code;
        this.h = range;
        this.i = decoder;
        this.j = state;
        this.k = details;
        this.l = level;
        this.m = network;
        this.n = tracker;
        this.o = helper;
        this.p = locationInfo;
        this.q = permissions;
        this.r = geoInfo;
        this.s = telephony;
        this.t = idSource;
        this.u = cache;
        this.v = extras;
        this.w = wrapper;
        this.x = collector;
    }
}
