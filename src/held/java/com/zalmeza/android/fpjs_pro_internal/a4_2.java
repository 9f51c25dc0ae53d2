/*
 * Passes value and kind to le, with m6_2.b.a() as first argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class a4_2 extends le {
    public a4_2(String value, ke kind) {
        super(m6_2.b.a(), value, kind);
    }
}
