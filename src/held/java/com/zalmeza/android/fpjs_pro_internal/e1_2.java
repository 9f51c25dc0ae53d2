/*
 * Implements ue from an f1_2 by copying its a() string once at construction. Later changes to that
 * source are therefore not seen. Both map accessors return empty maps, and c() always returns
 * ve.a.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class e1_2 implements ue {
    public final String a;
    public final ve b;
    public final Map c;

    public e1_2(f1_2 source) {
        this.a = source.a();
        this.b = ve.a;
        this.c = MapsKt.emptyMap();
    }

    @Override
    public final Map a() {
        return MapsKt.emptyMap();
    }

    @Override
    public final Map b() {
        return this.c;
    }

    @Override
    public final xe c() {
        return this.b;
    }

    @Override
    public final String d() {
        return this.a;
    }
}
