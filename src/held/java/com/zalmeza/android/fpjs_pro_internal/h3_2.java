/*
 * Passes source.b() and kind to le, with f6.b.a() as first argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class h3_2 extends le {
    public h3_2(sf source, ke kind) {
        super(f6.b.a(), source.b(), kind);
    }
}
