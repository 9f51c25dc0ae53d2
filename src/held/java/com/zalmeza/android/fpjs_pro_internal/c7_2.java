/*
 * Holds one shared bc subclass instance in field b, built with 0.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class c7_2 extends bc {
    public static final c7_2 b = new c7_2();

    public c7_2() {
        super(0);
    }
}
