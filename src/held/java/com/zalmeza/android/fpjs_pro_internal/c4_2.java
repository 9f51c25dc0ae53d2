/*
 * Passes value and kind to le, with o6.b.a() as first argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c4_2 extends le {
    public c4_2(String value, ke kind) {
        super(o6.b.a(), value, kind);
    }
}
