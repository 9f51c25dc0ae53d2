/*
 * Passes value and kind to le, with p6_2.b.a() as first argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b4_2 extends le {
    public b4_2(String value, ke kind) {
        super(p6_2.b.a(), value, kind);
    }
}
