/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c6_2 extends bc {
    public static final c6_2 b = new c6_2();

    public c6_2() {
        super(0);
    }
}
